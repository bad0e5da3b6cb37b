/*
 * Rewrites chosen game classes as they load so that their methods call static hooks in EventUtil.
 * transform parses only classes that JOINS names. It matches each method by class, descriptor and
 * either the readable or the SRG name, as ChaosCore.debug selects, and passes each match to join.
 * join splices the hook in by one of four modes, and call builds the shared sequence that loads
 * this and every argument before invoking the hook. Because the hook's descriptor is derived from
 * the target's, every hook must be static, take the owning class first, then the same arguments,
 * and return the same type.
 */
package mods.chaoswither.core.transformer;

import mods.chaoswither.core.ChaosCore;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Joins the game's methods to the hooks in EventUtil. Methods are found by their readable name in
 * a development environment (ChaosCore.debug) and by their SRG name otherwise.
 */
public class ChaosTransformer implements IClassTransformer, Opcodes {

    /**
     * Internal name with slashes, as the owner of an INVOKESTATIC instruction must be.
     */
    private static final String HOOKS = "mods/chaoswither/core/util/EventUtil";

    /** The hook is called first. */
    private static final int FIRST = 0;
    /** The hook is called before each return. */
    private static final int BEFORE_RETURN = 1;
    /** The hook replaces the whole body and its answer is returned. */
    private static final int BODY = 2;
    /** The ForgeHooks.onLivingDeath call goes to the hook instead, its answer negated. */
    private static final int DEATH_CALL = 3;

    /**
     * class, SRG name, readable name, descriptor, hook, how.
     */
    private static final String[][] JOINS = {
        {"net.minecraft.entity.Entity", "func_70106_y", "setDead", "()V", "setDead", "1"},
        {"net.minecraft.entity.EntityLivingBase", "func_110143_aJ", "getHealth", "()F", "getHealth", "2"},
        {"net.minecraft.entity.EntityLivingBase", "func_70606_j", "setHealth", "(F)V", "setHealth", "1"},
        {"net.minecraft.entity.EntityLivingBase", "func_70609_aI", "onDeathUpdate", "()V", "onDeathUpdate", "0"},
        {"net.minecraft.entity.EntityLivingBase", "func_70645_a", "onDeath", "(Lnet/minecraft/util/DamageSource;)V", "onLivingDeath", "3"},
        {"net.minecraft.world.World", "func_72847_b", "onEntityRemoved", "(Lnet/minecraft/entity/Entity;)V", "onEntityRemoved", "0"},
        {"net.minecraft.world.World", "func_72939_s", "updateEntities", "()V", "updateEntities", "0"},
        {"net.minecraft.client.Minecraft", "func_71407_l", "runTick", "()V", "runTick", "0"},
        {"net.minecraft.entity.player.InventoryPlayer", "func_146027_a", "clearInventory", "(Lnet/minecraft/item/Item;I)I", "clearInventory", "2"},
        {"net.minecraft.entity.player.InventoryPlayer", "func_70436_m", "dropAllItems", "()V", "dropAllItems", "2"},
        {"net.minecraft.entity.player.EntityPlayer", "func_71028_bD", "destroyCurrentEquippedItem", "()V", "destroyCurrentEquippedItem", "2"},
        {"net.minecraft.network.NetHandlerPlayServer", "func_147360_c", "kickPlayerFromServer", "(Ljava/lang/String;)V", "kickPlayerFromServer", "2"},
    };

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Null bytes and classes no row names come back unchanged, and they are never parsed.
        if (basicClass == null || !isJoined(transformedName)) {
            return basicClass;
        }
        ClassNode classNode = new ClassNode();
        // Flags 0 keep debug info and the existing frames, which the writer copies because it does
        // not recompute them.
        new ClassReader(basicClass).accept(classNode, 0);
        for (Object methodNode : classNode.methods) {
            MethodNode method = (MethodNode) methodNode;
            for (String[] join : JOINS) {
                // The descriptor check keeps overloads apart; for example, only the (F)V setHealth
                // matches, not another setHealth with different arguments.
                if (join[0].equals(transformedName) && method.desc.equals(join[3])
                        && method.name.equals(ChaosCore.debug ? join[2] : join[1])) {
                    // The last column becomes one of the four mode constants; for example, "2"
                    // selects BODY.
                    join(classNode, method, join[4], Integer.parseInt(join[5]));
                }
            }
        }
        // Frames stay valid: the code added has no branches, and replaced bodies have none left.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // COMPUTE_MAXS recounts max stack and locals, which grow once call pushes this and every
        // argument.
        classNode.accept(writer);
        return writer.toByteArray();
    }

    /**
     * True when any row names the class, so transform can skip every other class cheaply.
     */
    private static boolean isJoined(String transformedName) {
        for (String[] join : JOINS) {
            if (join[0].equals(transformedName)) {
                return true;
            }
        }
        return false;
    }

    private static void join(ClassNode classNode, MethodNode method, String hook, int how) {
        // The parsed Type supplies the argument and return types that choose the load and return
        // opcodes; for setHealth (F)V in EntityLivingBase, hookDesc becomes
        // (Lnet/minecraft/entity/EntityLivingBase;F)V.
        Type type = Type.getMethodType(method.desc);
        // The hook takes the game object first, then the method's own arguments.
        String hookDesc = "(L" + classNode.name + ";" + method.desc.substring(1);
        // FIRST and BEFORE_RETURN leave any hook result on the stack, so they suit only void
        // methods, and every row using them is void.
        if (how == FIRST) {
            method.instructions.insert(call(type, hook, hookDesc));
        } else if (how == BEFORE_RETURN) {
            // toArray takes a snapshot, so calls inserted during the loop are not visited again.
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                // Only the plain void RETURN matches, so a path that ends in a throw gets no call.
                if (insn.getOpcode() == RETURN) {
                    // Each exit gets a freshly built list, because an instruction node can sit in
                    // only one list.
                    method.instructions.insertBefore(insn, call(type, hook, hookDesc));
                }
            }
        } else if (how == BODY) {
            InsnList body = call(type, hook, hookDesc);
            body.add(new InsnNode(type.getReturnType().getOpcode(IRETURN)));
            // Handlers and local-variable entries refer to labels of the cleared code, so they are
            // dropped with it to keep the writer from meeting labels that are no longer in the
            // list.
            method.instructions.clear();
            method.tryCatchBlocks.clear();
            if (method.localVariables != null) {
                method.localVariables.clear();
            }
            method.instructions.add(body);
        } else {
            // Only the owner changes, so the arguments already loaded for ForgeHooks.onLivingDeath
            // go to EventUtil.onLivingDeath, which must share that descriptor.
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).owner.equals("net/minecraftforge/common/ForgeHooks")
                        && ((MethodInsnNode) insn).name.equals("onLivingDeath")) {
                    ((MethodInsnNode) insn).owner = HOOKS;
                    // EventUtil answers "the death goes through", ForgeHooks "cancelled".
                    InsnList negate = new InsnList();
                    // XOR with 1 flips a boolean int (1 becomes 0, 0 becomes 1), so the branch
                    // that follows reads the hook's answer as it would read ForgeHooks'.
                    negate.add(new InsnNode(ICONST_1));
                    negate.add(new InsnNode(IXOR));
                    // insert(insn, ...) places the flip directly after the call, ahead of the test
                    // on its result.
                    method.instructions.insert(insn, negate);
                }
            }
        }
    }

    private static InsnList call(Type type, String hook, String hookDesc) {
        InsnList list = new InsnList();
        list.add(new VarInsnNode(ALOAD, 0));
        // Slot 0 holds this, and long and double take two slots each; for a (DI) method, the int
        // is read from slot 3.
        int slot = 1;
        for (Type argument : type.getArgumentTypes()) {
            // getOpcode(ILOAD) picks ILOAD, LLOAD, FLOAD, DLOAD or ALOAD to match the argument;
            // setHealth's float loads with FLOAD.
            list.add(new VarInsnNode(argument.getOpcode(ILOAD), slot));
            slot += argument.getSize();
        }
        // Keeps hookDesc up to and including ')' and appends the target's return descriptor, V for
        // void; false marks the owner as a class, not an interface.
        list.add(new MethodInsnNode(INVOKESTATIC, HOOKS, hook, hookDesc.substring(0, hookDesc.indexOf(')') + 1)
                + (type.getReturnType() == Type.VOID_TYPE ? "V" : type.getReturnType().getDescriptor()), false));
        return list;
    }
}
