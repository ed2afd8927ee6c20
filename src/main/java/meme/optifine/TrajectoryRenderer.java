/*
 * Simulates the flight of whatever the player holds and draws it for each world render, with a box
 * at the end of the path or around an entity the path reaches. applyFloat is the per-frame entry
 * point: it builds a box display list the first time, sets GL state, asks computePath for the
 * points, then draws them with renderPath and the end marker with renderLanding. computePath
 * writes target and hasTarget, and renderLanding reads them later in the same frame. The static
 * block must fill keyChars and constants before the constructor decodes its names, and every
 * branch predicate routes its result through xorDecode.
 */
package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1803;
import net.minecraft.class_1811;
import net.minecraft.class_1812;
import net.minecraft.class_1823;
import net.minecraft.class_1828;
import net.minecraft.class_1835;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

/**
 * Registered as a WorldRenderListener only between onEnable and onDisable, so applyFloat runs only
 * while the module is on.
 */
public final class TrajectoryRenderer extends Module implements WorldRenderListener {

    /**
     * GL name of the compiled box list; holding constants[0] means no list exists yet, which tells
     * applyFloat to build one and onDisable that there is nothing to free.
     */
    private int displayList;
    class_1297 target = null;
    /**
     * constants[0] is a value ANDed with its own complement, so it is zero and this starts false;
     * computePath sets it to true through constants[1] when an entity sits on the path.
     */
    boolean hasTarget = constants[0] != 0;

    /**
     * Starts from constants[1]; only when every test in the chain passes is it replaced by
     * constants[0], and the low bit of whichever value is kept becomes the result.
     */
    private boolean isThrowable(class_1792 item) {
        int throwable = constants[1];
        if(
               isZero(item instanceof class_1753 ? 1 : 0)
            && isZero(item instanceof class_1764 ? 1 : 0)
            && isZero(item instanceof class_1823 ? 1 : 0)
            && isZero(item instanceof class_1771 ? 1 : 0)
            && isZero(item instanceof class_1776 ? 1 : 0)
            && isZero(item instanceof class_1828 ? 1 : 0)
            && isZero(item instanceof class_1803 ? 1 : 0)
            && isZero(item instanceof class_1787 ? 1 : 0)
            && !isNonZero(item instanceof class_1835 ? 1 : 0)
        ) {
            throwable = constants[0];
        }
        return (throwable & 1) != 0;
    }

    /**
     * The 0.05 default survives only when the first test fails; otherwise the chain picks a value,
     * and the loop takes a tenth of it off the vertical speed each step, so 0.03 lowers motionY by
     * 0.003 per step.
     */
    private double getDragFactor(class_1792 item) {
        double damping = 0.05;
        if(
            isZero(item instanceof class_1753 ? 1 : 0)
            && !isNonZero(item instanceof class_1764 ? 1 : 0)
        ) {
            if (isNonZero(item instanceof class_1812 ? 1 : 0))
                damping = 0.4;
            else if (isNonZero(item instanceof class_1787 ? 1 : 0))
                damping = 0.15;
            else if (isNonZero(item instanceof class_1835 ? 1 : 0))
                damping = 0.015;
            else
                damping = 0.03;
        }
        return damping;
    }

    private ArrayList<class_243> computePath(float partialTicks) {
        class_746 player = mc.field_1724;
        ArrayList<class_243> path = new ArrayList<>();

        class_1799 itemStack = player.method_6047();
        class_1792 item = itemStack.method_7909();

        // Both early returns hand back an empty path, and applyFloat then draws no end marker.
        if(!isZero(itemStack.method_7960() ? 1 : 0)) return path;

        if(isZero(isThrowable(item) ? 1 : 0)) return path;

        // Each start coordinate is interpolated between its previous and current tick values by
        // partialTicks.
        double posX = player.field_6038;
        posX += (player.method_23317() - player.field_6038) * partialTicks;
        // The 0.15 offset uses cos on X and sin on Z, perpendicular to the flight direction built
        // below from -sin on X and cos on Z.
        posX -= Math.cos(Math.toRadians(player.field_6031)) * 0.15;

        // Vertical start is the interpolated Y plus method_5751(), lowered by 0.10.
        double posY = player.field_5971 + (player.method_23318() - player.field_5971) * partialTicks + player.method_5751() - 0.10;

        double posZ = player.field_5989;
        posZ += (player.method_23321() - player.field_5989) * partialTicks;
        posZ -= Math.sin(Math.toRadians(player.field_6031)) * 0.15;

        double forceCoef = 0.4;
        if(isNonZero(item instanceof class_1811 ? 1 : 0)) {
            forceCoef = 1.0;
        }
        double motionX = -Math.sin(Math.toRadians(player.field_6031));
        motionX *= Math.cos(Math.toRadians(player.field_5965));
        motionX *= forceCoef;

        double motionY = -Math.sin(Math.toRadians(player.field_5965));
        motionY *= forceCoef;

        double motionZ = Math.cos(Math.toRadians(player.field_6031));
        motionZ *= Math.cos(Math.toRadians(player.field_5965));
        motionZ *= forceCoef;

        // The components have length forceCoef, because sin² + cos² collapses the yaw and pitch
        // terms, so dist is 0.4 or 1.0 and the division leaves a unit direction whichever
        // forceCoef was used.
        double dist = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= dist;
        motionY /= dist;
        motionZ /= dist;
        if(isNonZero(item instanceof class_1811 ? 1 : 0)) {
            // charge of the held item, scaled like a drawn bow
            float power = (constants[13] - player.method_6014()) / 20.0f;
            // Eases the charge so a charge of 1 stays 1 and a charge of 0.5 becomes (0.25 + 1) /
            // 3, about 0.417.
            power = (power * power + power * 2.0f) / 3.0f;
            // When the comparisons against 1.0 and 0.1 select this branch, power is forced to 1.0;
            // the two compare helpers agree except on NaN.
            if(!isNotPositive(compareFloats(power, 1.0f)) || isNotPositive(compareFloatsReversed(power, 0.1f)))
                power = 1.0f;
            // Launch speed is three times the charge, so a full charge gives a speed of 3.
            double distance = power * 3.0f;
            forceCoef = distance;
            motionX *= forceCoef;
            motionY *= forceCoef;
            motionZ *= forceCoef;
        } else {
            // Items outside the class_1811 branch always start at speed 1.5.
            forceCoef = 1.5;
            motionX *= forceCoef;
            motionY *= forceCoef;
            motionZ *= forceCoef;
        }

        double drag = getDragFactor(item);
        // One point is recorded per step, from constants[0] up to the cap in constants[14], unless
        // a block hit or an entity ends the loop first.
        for(int predictionTicks = constants[0]; isLessThan(predictionTicks, constants[14]); predictionTicks++) {
            class_243 pos = new class_243(posX, posY, posZ);
            path.add(pos);
            // Each step advances by a tenth of the velocity, then damps it by 0.999 and applies
            // drag, so the line bends more the further it goes.
            posX += motionX * 0.1;
            posY += motionY * 0.1;
            posZ += motionZ * 0.1;

            motionX *= 0.999;
            motionY *= 0.999;
            motionZ *= 0.999;
            motionY -= drag * 0.1;

            // Ray-casts the segment from the recorded point to the new position; on a break the
            // new position is never added, so the last stored point is the one just before the
            // hit.
            class_3959 context = new class_3959(pos, new class_243(posX, posY, posZ), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mc.field_1724);
            if(isNotSame(mc.field_1687.method_17742(context).method_17783(), class_239.class_240.field_1333)) break;
            else {
                // A cube 0.02 wide around the new position, tested against each entity's box.
                class_238 box = new class_238(new class_243(posX - 0.01, posY - 0.01, posZ - 0.01), new class_243(posX + 0.01, posY + 0.01, posZ + 0.01));

                for(class_1297 entity : mc.field_1687.method_18112()) {
                    // The first matching entity that is not the player becomes the target, and the
                    // early return ends the path at the current point.
                    if(isNotNull(entity) && isNotNull(entity.method_5829()) && isNonZero(entity.method_5829().method_994(box) ? 1 : 0) && isNotSame(entity, mc.field_1724)) {
                        this.hasTarget = constants[1] != 0;
                        this.target = entity;
                        return path;
                    }
                }

                // Cleared after each step with no entity match, so only a step that actually finds
                // an entity leaves hasTarget true.
                this.hasTarget = constants[0] != 0;
            }
        }
        return path;
    }

    private void renderPath(ArrayList<class_243> path, class_243 cameraPos) {
        // constants[10] is GL_LINE_STRIP, so consecutive points join into one polyline; vertices
        // are camera-relative to match the translations used for the markers.
        GL11.glBegin(constants[10]);
        int i = constants[0];
        for(class_243 pos : path) {
            ColorTheme.applyColor(0.25f);
            GL11.glVertex3d(pos.field_1352 - cameraPos.field_1352, pos.field_1351 - cameraPos.field_1351, pos.field_1350 - cameraPos.field_1350);
            i++;
        }
        GL11.glEnd();
    }

    private void renderLanding(class_243 point, class_243 cameraPos, float partialTicks) {
        double x = point.field_1352 - cameraPos.field_1352;
        double y = point.field_1351 - cameraPos.field_1351;
        double z = point.field_1350 - cameraPos.field_1350;

        class_2338 pos = RenderUtil.getCameraBlockPos();
        int chunkWorldX = (pos.method_10263() >> constants[11]) * constants[12];
        int chunkWorldZ = (pos.method_10260() >> constants[11]) * constants[12];

        ColorTheme.applyColor(0.3f);
        // With a target, the box is fitted to that entity; otherwise a small box marks the last
        // path point.
        if(isNonZero(hasTarget ? 1 : 0)) {
            ColorTheme.applyColor(0.75f);

            GL11.glPushMatrix();
            // The target's position is interpolated by partialTicks the same way as the player's
            // in computePath, so the box follows the entity smoothly between ticks.
            double renderX = target.field_6014 + (target.method_23317() - target.field_6014) * partialTicks
                    - cameraPos.field_1352;
            double renderY = target.field_6036 + (target.method_23318() - target.field_6036) * partialTicks
                    - cameraPos.field_1351;
            double renderZ = target.field_5969 + (target.method_23321() - target.field_5969) * partialTicks
                    - cameraPos.field_1350;
            GL11.glTranslated(renderX, renderY, renderZ);
            // The list's box spans -0.5..0.5 on X and Z and 0..1 on Y, so scaling by method_17681
            // and method_17682 gives it those extents with its base at the entity position.
            GL11.glScaled(target.method_17681(), target.method_17682(), target.method_17681());
            GL11.glCallList(this.displayList);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            // Lowering by 0.2 and scaling by 0.4 turns the 0..1 height into -0.2..0.2, centring
            // the marker vertically on the point.
            GL11.glTranslated(x, y - 0.2, z);
            GL11.glScaled(0.4, 0.4, 0.4);
            GL11.glCallList(this.displayList);
            GL11.glPopMatrix();
        }
    }
    @Override
    public void applyFloat(float partialTicks) {
        // the box list is built on the render thread, where GL is current
        if (this.displayList == constants[0]) {
            // Reserves constants[1] (one) list name and compiles the box once, so later frames
            // only replay it through glCallList.
            this.displayList = GL11.glGenLists(constants[1]);
            GL11.glNewList(this.displayList, GL11.GL_COMPILE);
            RenderUtil.drawBox(new class_238(-0.5, 0, -0.5, 0.5, 1, 0.5));
            GL11.glEndList();
        }

        GL11.glPushMatrix();

        // render setup
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Depth testing is off and depth writes get constants[0] != 0, which is false, so the
        // lines and boxes draw over terrain without changing the depth buffer.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(constants[0] != 0);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        RenderUtil.setLineWidth(2f);
        GL11.glDisable(GL11.GL_LIGHTING);
        RenderUtil.setupRender();

        ArrayList<class_243> path = computePath(partialTicks);
        class_243 cameraPos = RenderUtil.getCameraPos();

        renderPath(path, cameraPos);
        // Index size minus constants[1] is the last point, which the guard keeps from being read
        // on an empty path.
        if(isZero(path.isEmpty() ? 1 : 0))
            renderLanding(path.get(path.size() - constants[1]), cameraPos, partialTicks);

        // reset render setup
        GL11.glColor4f(1f, 1f, 1f, 1f);
        // Returns blending, texturing, depth testing and depth writes to the values set here,
        // undoing the setup above.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(constants[1] != 0);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);

        GL11.glPopMatrix();
    }

    @Override
    public void onEnable() {
        eventBus.register(WorldRenderListener.class, this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(WorldRenderListener.class, this);
        // Freeing the list and resetting the name makes the next applyFloat compile a fresh one
        // after re-enabling.
        if (this.displayList != constants[0])
            GL11.glDeleteLists(this.displayList, constants[1]);
        this.displayList = constants[0];
    }

    /**
     * Both names come from decodeString, which reads keyChars, so the static block must have run
     * first.
     */
    public TrajectoryRenderer(){
        super(
                decodeString(
                        880236441,
                        267661485,
                        "",
                        -704405106,
                        -1775005887
                ),
            decodeString(
                        -1911123215,
                        257423590,
                        "",
                        679997484,
                        -534479515
                ),
                Category.RENDER);
    }

    static {
        // xorInit must come first, because the constructor's decodeString calls read keyChars.
        xorInit();
        initConstants();
    }

    private static void initConstants(){
        constants = new int[15];
        constants[0] = (0x35 ^ 0x64) & ~(0x64 ^ 0x35);
        constants[1] = 1;
        constants[2] = ~0x2881 & 0x3b81;
        constants[3] = -(~0x60 & 0x7061) & (~0x202 & 0x7fe3);
        constants[4] = ~0x6405 & 0x6fe7;
        constants[5] = ~0x4cb0 & 0x4fb2;
        constants[6] = -(~0x3032 & 0x7c7f) & (~0x30a0 & 0x7fef);
        constants[7] = -(~0x364 & 0x67e7) & (~0xc & 0x6fff);
        constants[8] = -(~0x830 & 0x7c7e) & (~0x92 & 0x7fff);
        constants[9] = ~0x6421 & 0x6f71;
        constants[10] = GL11.GL_LINE_STRIP;
        constants[11] = 0x9d ^ 0x94;
        constants[12] = ~0x7c74 & 0x7e74;
        constants[13] = -(~0x7913 & 0x7d37) & (~0x2018 & 0x13d7b);
        constants[14] = -(~0x327b & 0x367f) & (~0x7014 & 0x77ff);
    }

    /**
     * Each predicate below picks one of two xorDecode results from a plain comparison and returns
     * that result's low bit.
     */
    private static boolean isLessThan(int i1, int i2){
        return i1<i2?(xorDecode(-719586023, 722927589)&1)!=0:(xorDecode(-826816923, 817546392)&1)!=0;
    }

    private static boolean isZero(int i){
        return i==0?(xorDecode(-1060128985, 1052947931)&1)!=0:(xorDecode(47657627, -52809626)&1)!=0;
    }

    private static boolean isNonZero(int i){
        return i!=0?(xorDecode(-448712004, 457977920)&1)!=0:(xorDecode(1599974547, -1588547986)&1)!=0;
    }

    private static boolean isNotPositive(int i){
        return i<=0?(xorDecode(-1958570839, 1968150101)&1)!=0:(xorDecode(-1846301994, 1878960171)&1)!=0;
    }

    private static boolean isNotNull(Object b){
        return b!=null?(xorDecode(-67697290, 100272010)&1)!=0:(xorDecode(-1993804636, 1998976601)&1)!=0;
    }

    private static boolean isNotSame(Object b, Object b1){
        return b!=b1?(xorDecode(-893862514, 884326258)&1)!=0:(xorDecode(-505994226, 534390515)&1)!=0;
    }

    /**
     * Returns 1, 0 or -1; with a NaN argument every comparison is false, so it returns -1.
     */
    private static int compareFloats(float i1, float i2){
        if(i1>i2) return 1;
        else if(i1==i2) return 0;
        else return -1;
    }

    /**
     * Gives the same results as compareFloats for ordinary values, but returns 1 when either
     * argument is NaN.
     */
    private static int compareFloatsReversed(float i1, float i2){
        if(i1<i2) return -1;
        else if(i1==i2) return 0;
        else return 1;
    }

    private static int[] constants;


    static char[] keyChars;

    /**
     * Shared by every xorDecode call, so changing it changes what each predicate returns.
     */
    static int xorSeed = 0x4798511b ^ 0xb99553e6;

    /**
     * Each character is XORed with a mask chosen by its index modulo 7, so the masks repeat every
     * seven characters.
     */
    private static void xorInit(){
        // key characters, unmasked with a repeating seven-value pattern
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 103;
                    break;
                case 1:
                    mask = 87;
                    break;
                case 2:
                    mask = 41;
                    break;
                case 3:
                    mask = 30;
                    break;
                case 4:
                    mask = 114;
                    break;
                case 5:
                    mask = 46;
                    break;
                default:
                    mask = 120;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars = new String(chars).intern().toCharArray();
    }



    /**
     * Each output character is the input character XORed with a key character, cycling by index,
     * and with seed ^ (key1 + i), key and key2; + binds tighter than ^, so i is added to key1
     * before the XOR, and the char cast keeps only the low 16 bits.
     */
    private static String decodeString(int seed, int key, String defaultBase, int key1, int key2){
        StringBuilder finalString = new StringBuilder();
        int i = 0;
        char[] xorArray = defaultBase.toCharArray();
        char[] arrayA = xorArray;
        int arrayAntiC = xorArray.length;
        int arrayC = 0;
        while (arrayC < arrayAntiC) {
            finalString.append((char) (arrayA[arrayC] ^ keyChars[i % keyChars.length] ^ (seed ^ key1 + i) ^ key ^ key2));
            i++;
            arrayC++;
        }
        return finalString.toString();

    }

    /**
     * Equivalent to num ^ xorSeed ^ rand because XOR is associative.
     */
    public static int xorDecode(int num, int rand){
        return num^(xorSeed^rand);
    }



}
