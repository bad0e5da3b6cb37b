package mods.chaoswither.Exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import mods.chaoswither.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentTranslation;

public class NoException
  implements Thread.UncaughtExceptionHandler
{
  private static NoException instance = null;
  
  private NoException() {}
  
  public static NoException getInstance()
  {
    // Double-checked lazy creation; the inner check stops two threads that both saw null from each
    // building an instance.
    if (instance == null) {
      synchronized (NoException.class)
      {
        if (instance == null) {
          instance = new NoException();
        }
      }
    }
    return instance;
  }
  
  /**
   * Renders the full stack trace, including causes, into one string for the chat message.
   */
  public static String getExceptionPrintStackTrace(Throwable e)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    return sw.toString();
  }
  
  /**
   * Replaces the JVM-wide default handler, so every thread without its own handler reports here.
   */
  public void setDefaultUncaughtExceptionHandler()
  {
    Thread.setDefaultUncaughtExceptionHandler(this);
  }
  
  public void uncaughtException(Thread thread, Throwable throwable)
  {
    // Only the client has a local player to show the report to; on a dedicated server the
    // throwable is dropped without output. A client with no world loaded has no player yet, so
    // the report goes to the error stream instead.
    if (ClientProxy.isClient()) {
      if (Minecraft.func_71410_x().field_71439_g == null) {
        throwable.printStackTrace();
        return;
      }
      Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation("\ufffd\ucce3\ufffd\ufffd\ufffd\ufffd:\n" + throwable.getMessage() + "\n\ufffd\ucce3\ufffd\ufffd\ufffd\ufffd:\n" + throwable + "\n\ufffd\ucce3\ufffd\ufffd\ufffd\ufffd\u057c:\n" + 
        getExceptionPrintStackTrace(throwable) + "\n\ufffd\ufffd\u057b\u05a1\ufffd\u047d\u0636\ufffd:\n", new Object[0]));
    }
  }
}
