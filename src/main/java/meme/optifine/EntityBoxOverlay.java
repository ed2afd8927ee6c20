/*
 * Draws an on-screen highlight for a position taken from incoming packets. handlePacket watches
 * packets of type class_2767 whose nested identifier text contains a decoded string, echoes their
 * coordinates to chat and stores them in posX/posY/posZ. On each render, applyFloat builds a
 * one-block box at that stored spot, projects its eight corners to the screen and fills their 2D
 * bounding rectangle with the accent colour at partial alpha. The static initializer must build
 * decodedChars before initConstants runs, because decodeString reads that table. Every boolean
 * helper chooses between two mixKeys results by a plain comparison and tests the low bit.
 */
package meme.optifine;

import com.sun.javafx.geom.Vec2f;
import com.sun.javafx.geom.Vec3f;

import java.awt.Color;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2596;
import net.minecraft.class_2767;
import net.minecraft.class_4184;

import org.lwjgl.opengl.GL11;

public class EntityBoxOverlay extends Module implements PacketListener, TickVisitor, WorldRenderListener {
    /**
     * Last coordinates taken from a matching packet; written by handlePacket and read by every
     * later render, and 0 until the first match arrives.
     */
    double posX;
    double posY;
    double posZ;

    /**
     * Fifteen values filled once by initConstants and passed to GL calls in applyFloat as matrix,
     * attribute and primitive arguments, plus one alpha.
     */
    private static int[] constants;
    /**
     * Key table that decodeString indexes cyclically by character position.
     */
    static char[] decodedChars;
    /**
     * Folded into every mixKeys call, so mixKeys(a, b) equals a ^ b ^ xorKey.
     */
    static int xorKey = 0x6d94d26a ^ 0xf5c80a9b;
    static {
        String encoded = "";
        char[] chars = encoded.toCharArray();
        int i = mixKeys(1352127816, -926216775);
        int n = chars.length;

        while (i < n) {
            // The XOR mask repeats every seven characters, chosen by i % 7; for example, index 8
            // gives 8 % 7 = 1 and is XORed with 7.
            chars[i] = (char) (chars[i] ^ (i % 7 == 0 ? 39 : i % 7 == 1 ? 7 : i % 7 == 2 ? 98 : i % 7 == 3 ? 123 : i % 7 == 4 ? 85 : i % 7 == 5 ? 110 : 84));
            ++i;
        }

        decodedChars = (new String(chars)).intern().toCharArray();
        // Runs after decodedChars is set, since the decodeString calls inside it read that table.
        initConstants();
    }
    /**
     * Returns 1, 0 or -1; a NaN argument makes both tests false, so the result is -1.
     */
    private static int compareFloats(float a, float b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    /**
     * Same ordering as compareFloats, except that a NaN argument yields 1 instead of -1.
     */
    private static int compareFloatsReversed(float a, float b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * The result depends only on whether value is null, and each branch returns a fixed bit taken
     * from mixKeys.
     */
    private static boolean isFlagSetOnNull(Object value) {
        return value == null ? (mixKeys(1237159906, -773761262) & 1) != 0 : (mixKeys(-600339964, 1147884277) & 1) != 0;
    }

    @Override
    public void onDisable() {
        // Undoes the three registrations made in onEnable, so no callbacks reach the module while
        // it is off.
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(PacketListener.class, this);
        eventBus.unregister(WorldRenderListener.class, this);
    }

    private static boolean isLessThanFlagged(int a, int b) {
        return a < b ? (mixKeys(-2059060843, 488235365) & 1) != 0 : (mixKeys(316149063, -1971006026) & 1) != 0;
    }

    private static boolean isPositiveFlag(int value) {
        return value > 0 ? (mixKeys(-1371707887, 912375521) & 1) != 0 : (mixKeys(-1819248496, 197959777) & 1) != 0;
    }
    @Override
    public void applyFloat(float partialTicks) {
        // Pushes the camera's two rotation angles so that ProjectionUtil can read matrices
        // reflecting the view, then pops before drawing so the GL matrix stack is left as it was
        // found.
        class_4184 renderManager = mc.field_1773.method_19418();
        GL11.glPushMatrix();
        GL11.glRotatef(renderManager.method_19329(), 1, 0, 0);
        GL11.glRotatef(renderManager.method_19330() - 180, 0, 1, 0);

        float[] modelview = ProjectionUtil.getMatrix(constants[mixKeys(2066440126, -478705841)]);
        float[] projection = ProjectionUtil.getMatrix(constants[mixKeys(1804066015, -203750353)]);

        GL11.glPopMatrix();
        class_2338 testBlockPos = new class_2338(posX, posY, posZ);
        // The box is moved by minus the position and then by plus the position, which cancels for
        // finite coordinates because (posX - posX) * partialTicks is 0. It is then moved by minus
        // the camera position, so the corners are relative to the camera.
        class_238 bb = new class_238(testBlockPos)
                .method_989(-posX, -posY, -posZ)
                .method_989(posX + (posX - posX) * partialTicks, posY + (posY - posY) * partialTicks, posZ + (posZ - posZ) * partialTicks)
                .method_989(-renderManager.method_19326().field_1352, -renderManager.method_19326().field_1351, -renderManager.method_19326().field_1350);

        // The eight corners, one for each combination of the box's two x, two y and two z bounds.
        double[][] boxVertices = new double[][] {
                {bb.field_1323, bb.field_1322, bb.field_1321},
                {bb.field_1323, bb.field_1325, bb.field_1321},
                {bb.field_1320, bb.field_1325, bb.field_1321},
                {bb.field_1320, bb.field_1322, bb.field_1321},
                {bb.field_1323, bb.field_1322, bb.field_1324},
                {bb.field_1323, bb.field_1325, bb.field_1324},
                {bb.field_1320, bb.field_1325, bb.field_1324},
                {bb.field_1320, bb.field_1322, bb.field_1324}
        };

        // Sentinels that let the first projected corner set both bounds; if every corner is
        // skipped they stay at ±Float.MAX_VALUE.
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (double[] boxVertex : boxVertices) {
            // The window's width and height give the pixel space the corners are mapped into.
            Vec2f v = ProjectionUtil.projectToScreen(new Vec3f((float) boxVertex[0], (float) boxVertex[1], (float) boxVertex[2]), modelview, projection, mc.method_22683().method_4486(), mc.method_22683().method_4502());
            // vertices that cannot be projected are skipped
            if (isFlagSetOnNull(v)) {
                continue;
            }
            minX = Math.min(v.x, minX);
            minY = Math.min(v.y, minY);
            maxX = Math.max(v.x, maxX);
            maxY = Math.max(v.y, maxY);
        }
        // Returns before any GL state changes, depending on how the rectangle compares with the
        // screen edges and on whether maxX and maxY, compared as doubles, exceed 0.00001.
        if ((isNonPositiveFlag(compareFloats(minX, 0)) && isNonPositiveFlag(compareFloats(minY, 0)) && isPositiveFlag(compareFloatsReversed(maxX, mc.method_22683().method_4486())) && !isNonPositiveFlag(compareFloatsReversed(maxY, mc.method_22683().method_4502())))
            || (!isPositiveFlag(compareDoubles(maxX, 0.00001)) || !isPositiveFlag(compareDoubles(maxY, 0.00001)))) {
            return;
        }
        // Saves attributes, then sets an identity model view and an orthographic projection so
        // that glVertex2f takes window pixels.
        GL11.glPushAttrib(constants[11]);
        GL11.glMatrixMode(constants[12]);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        // Bottom is the height and top is 0, so y grows downward with the origin at the top left,
        // matching the projected coordinates.
        GL11.glOrtho(0, mc.method_22683().method_4486(), mc.method_22683().method_4502(), 0, -1, 1);
        GL11.glMatrixMode(constants[13]);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();

        float thickness = (float) Math.min(10, Math.hypot(maxX - minX, maxY - minY) / 50);

        // Alpha comes from constants[14] (127), so the fill is drawn at about 127 / 255 ≈ 0.5
        // opacity.
        Color colong2 = new Color(ColorScheme.active.getAccent().getRed(), ColorScheme.active.getAccent().getGreen(), ColorScheme.active.getAccent().getBlue(), constants[14]);
        GL11.glColor4f(colong2.getRed() / 255.f, colong2.getGreen() / 255.f, colong2.getBlue() / 255.f, colong2.getAlpha() / 255.f);
        GL11.glBegin(constants[10]);
        // The corner order min/min, min/max, max/max, max/min traces the rectangle's edge without
        // crossing.
        GL11.glVertex2f(minX, minY);
        GL11.glVertex2f(minX, maxY);
        GL11.glVertex2f(maxX, maxY);
        GL11.glVertex2f(maxX, minY);
        GL11.glEnd();

        // Pops both matrix stacks pushed earlier, then the attributes, leaving GL state as it was
        // before the draw.
        GL11.glMatrixMode(constants[12]);
        GL11.glPopMatrix();
        GL11.glMatrixMode(constants[13]);
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    private static void initConstants() {
        constants = new int[15];
        // Slots 0 and 1 are indexed through mixKeys, and several later slots take the lengths of
        // decoded strings.
        constants[mixKeys(-436464056, 2107690681)] = -(~0x61e & 0x761f) & (~0x441 & 0x7fe7);
        constants[mixKeys(-1538084127, 1007577617)] = -(~0x2130 & 0x6531) & (~0x50 & 0x4ff7);
        constants[2] = 6 ^ 0x77 ^ (0xdb ^ 0xa2);
        constants[3] = (decodeString(1014938231, -1888871836, "", 545412990, 483633581).length() ^ (0x63 ^ 0x3d)) & (0xef ^ 0xb3 ^ (0x1a ^ 0x12) & ~(0x29 ^ 0x21) ^ -decodeString(403039625, -1987657965, "", 1868704582, -1734303153).length());
        constants[4] = decodeString(716123889, 668266150, "", 604642092, 2002508556).length();
        constants[5] = decodeString(-1601292357, -177393773, "", -401158105, -1314827165).length();
        constants[6] = decodeString(-1777788677, 1486864173, "", -1413855943, 1280913942).length();
        constants[7] = 0xab ^ 0xaf;
        constants[8] = 0x9a ^ 0x9f;
        constants[9] = 5 ^ 3;
        constants[10] = 0x95 ^ 0x92;
        constants[11] = -(~0x2400 & 0x2c77) & (~0x5201 & 0x7a77);
        constants[12] = ~0x6882 & 0x7f83;
        constants[13] = ~0x20f8 & 0x37f8;
        // Evaluates to 127 and is used as the fill alpha.
        constants[14] = 67 + 12 - 69 + 117;
    }

    @Override
    public void onEnable() {
        eventBus.register(TickVisitor.class, this);
        eventBus.register(PacketListener.class, this);
        eventBus.register(WorldRenderListener.class, this);
    }

    public EntityBoxOverlay() {
        // The module's name is a decoded string; the RENDER category is assigned right after.
        super(decodeString(249116464, 535100921, "", 20449702, -1040985650));
        setCategory(Category.RENDER);
    }

    private static boolean isNonZeroFlag(int flag) {
        return flag != 0 ? (mixKeys(-1490876960, 1065344272) & 1) != 0 : (mixKeys(-814666939, 1462629300) & 1) != 0;
    }

    @Override
    public void handlePacket(PacketListener.PacketEvent e) {
        class_2596<?> packet = e.getPacket();
        // The instanceof test feeds the first flag before any cast. Coordinates are read and
        // stored only when both flags pass.
        if (isNonZeroFlag(packet instanceof class_2767 ? 1 : 0) && isNonZeroFlag(((class_2767) packet).method_11894().method_14833().toString().contains(decodeString(-1355682517, -653382634, "", 403893461, -759193142)) ? 1 : 0)) {
            double X = ((class_2767) packet).method_11890();
            double Y = ((class_2767) packet).method_11889();
            double Z = ((class_2767) packet).method_11893();
            // The values are joined with no separator, so 1.0, 64.0 and -3.5 print as
            // "1.064.0-3.5".
            ChatLogger.sendMessage("" + X + "" + Y + "" + Z);
            this.posX = X;
            this.posY = Y;
            this.posZ = Z;
        }
    }

    @Override
    public void tick() {
    }
    /**
     * Same 1 / 0 / -1 ordering as compareFloats, but on doubles, as the 0.00001 test in applyFloat
     * needs.
     */
    private static int compareDoubles(double a, double b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isNonPositiveFlag(int value) {
        return value <= 0 ? (mixKeys(-1157879345, 580972863) & 1) != 0 : (mixKeys(-1971593383, 304547752) & 1) != 0;
    }

    // Decrypts an obfuscated string literal with the static key table and the given keys.
    private static String decodeString(int opcode1, int opcode2, String garbageString, int opcode3, int opcode4) {
        // Because + binds tighter than ^, the key term is opcode1 ^ (opcode3 + i), so the mask
        // changes with position as well as with the table entry.
        StringBuilder sb = new StringBuilder();
        int i = mixKeys(-318278765, 1968941922);
        for (char c : garbageString.toCharArray()) {
            sb.append((char) (c ^ decodedChars[i % decodedChars.length] ^ (opcode1 ^ opcode3 + i) ^ opcode2 ^ opcode4));
            i++;
        }
        return sb.toString();
    }

    public static int mixKeys(int a, int b) {
        // Symmetric in a and b, so swapping the arguments gives the same value.
        return a ^ (xorKey ^ b);
    }
}
