/*
 * Checks how an exception that escapes a thread is reported. While a client player exists, one
 * chat line is appended to its chatLog, holding the message and the full stack trace with its
 * cause. With no player, the trace goes to System.err instead. Each test starts a thread that
 * throws and joins it before asserting, so the report is complete by then.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;

import org.junit.BeforeClass;
import org.junit.Test;

/** An exception thrown out of a thread ends as a chat line for the client player. */
public class CrashReportTest {

    @BeforeClass
    public static void load() {
        Main.startGame();
    }

    @Test
    public void uncaughtExceptionOfAThreadIsReportedInTheClientPlayersChat() throws Exception {
        // chatLog is a live list, so only entries past the size read here belong to this test.
        List<String> chat = Minecraft.func_71410_x().field_71439_g.chatLog;
        int before = chat.size();
        Thread thread = new Thread(new Runnable() {
            public void run() {
                throw new IllegalStateException("boom in a worker", new IOException("the root cause"));
            }
        }, "worker");
        thread.start();
        // join returns once the thread has ended, after its uncaught exception has been handled,
        // so the report must already be in place.
        thread.join();

        assertEquals(before + 1, chat.size());
        String line = chat.get(before);
        // The message stands on its own line, between newlines, ahead of the stack trace.
        assertTrue(line, line.contains("\nboom in a worker\n"));
        assertTrue(line, line.contains("java.lang.IllegalStateException: boom in a worker"));
        // $1 is the anonymous Runnable above, so the trace names the frame that threw.
        assertTrue(line, line.contains("at " + CrashReportTest.class.getName() + "$1.run("));
        assertTrue(line, line.contains("Caused by: java.io.IOException: the root cause"));
    }

    @Test
    public void withNoPlayerYetTheReportGoesToTheErrorStream() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        PrintStream err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Clearing the player selects the error stream branch. Both the player and System.err are
        // put back in finally, so later tests keep the shared player and console.
        mc.field_71439_g = null;
        System.setErr(new PrintStream(shown, true));
        try {
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    throw new IllegalStateException("boom before a world");
                }
            }, "loader");
            thread.start();
            thread.join();
        } finally {
            System.setErr(err);
            mc.field_71439_g = player;
        }

        assertTrue(shown.toString(), shown.toString().contains("java.lang.IllegalStateException: boom before a world"));
    }
}
