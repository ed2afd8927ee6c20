package meme.optifine;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3965;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

public final class BlockBreakOverlay extends Module implements WorldRenderListener {
    private final EnumSetting<ClickModes.Mode> renderMode = new EnumSetting<>(decodeStringA(575998583, 367912679, "", -1862317865, 777140588), modes, ClickModes.Mode.DEFAULT);
    private static int[] glValues;
    HsbColorSetting color = new HsbColorSetting(decodeStringA(1042445960, -1153935192, "", -711831307, -1466643696), 0.0F, 0.0F, 100.0F);
    NumberSetting opacity = new NumberSetting(decodeStringA(1699616995, -1921306767, "", -2006632355, 245963279), 0.5, 0.0, 1.0, 0.01F, NumberSetting.CooldownUnit.DEFAULT);
    public static final ClickModes.Mode[] modes;
    static char[] stringKey;
    static int keyMask = 0x19a60e40 ^ 0x637db769;

    static {
        // builds the key used by decodeStringA
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 93;
                    break;
                case 2:
                    mask = 0;
                    break;
                case 3:
                    mask = 66;
                    break;
                case 4:
                    mask = 46;
                    break;
                case 5:
                    mask = 120;
                    break;
                default:
                    mask = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        stringKey = new String(chars).intern().toCharArray();
        initGlValues();
        modes = ClickModes.Mode.values();
    }

    private static void initGlValues() {
        glValues = new int[7];
        glValues[0] = GL11.GL_BLEND;
        glValues[1] = GL11.GL_SRC_ALPHA;
        glValues[2] = GL11.GL_ONE_MINUS_SRC_ALPHA;
        glValues[3] = GL11.GL_LINE_SMOOTH;
        glValues[4] = GL11.GL_TEXTURE_2D;
        glValues[5] = GL11.GL_DEPTH_TEST;
        glValues[6] = GL11.GL_LIGHTING;
    }

    private static boolean isSame(Object o, Object o1) {
        int i = 1;
        int j = 0;
        return o == o1 ? (j = 38) >= 0 : (j & i) != 0;
    }

    @Override
    public void onEnable() {
        eventBus.register(WorldRenderListener.class, this);
    }

    private static boolean isNotSame(Object o, Object o1) {
        int i = 1;
        int j = 0;
        return o != o1 ? (j = 45) > 0 : (j & i) != 0;
    }

    public BlockBreakOverlay() {
        super(decodeStringA(-339419987, 1227613757, "", -1948002022, 919329622), decodeStringA(1069994673, 950384833, "", 2034907789, 1383215434), Category.RENDER);
        addSetting(renderMode);
        addSetting(color);
        addSetting(opacity);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(WorldRenderListener.class, this);
    }

    @Override
    public String getSuffix() {
        return opacity.getValueString();
    }

    private static boolean isNotNull(Object o) {
        int i = 1;
        int j = 0;
        return o != null ? (j = 7) > 0 : (j & i) != 0;
    }

    private static boolean isZero(int i) {
        int j = 1;
        int k = 0;
        return i == 0 ? (k = 29) > 0 : (k & j) != 0;
    }

    @Override
    public void applyFloat(float f) {
        if(isNotNull(mc.field_1765) && !isNotSame(mc.field_1765.method_17783(), class_239.class_240.field_1332)) {
            class_3965 hit = (class_3965) mc.field_1765;
            class_2338 pos = new class_2338(hit.method_17777());
            if(isZero((mc.field_1761.method_2923() ? 1 : 0))) {
                return;
            }

            GL11.glEnable(glValues[0]);
            GL11.glBlendFunc(glValues[1], glValues[2]);
            GL11.glEnable(glValues[3]);
            RenderUtil.setLineWidth(2.0F);
            GL11.glDisable(glValues[4]);
            class_4493.method_22076();
            GL11.glDisable(glValues[5]);
            GL11.glDisable(glValues[6]);
            GL11.glPushMatrix();
            RenderUtil.applyCameraTransform();
            GL11.glTranslated(pos.method_10263(), pos.method_10264(), pos.method_10260());
            float currentBreakingProgress = serverHelper.getInteractionManager().getCurrentBreakingProgress();
            if(isSame(renderMode.getValue(), ClickModes.Mode.DEFAULT)) {
                RenderUtil.drawBreakBox(currentBreakingProgress * (float) opacity.getValue());
                if(decodeStringA(-291107962, -924924199, "", 1103519734, -351399120).length() < 0) {
                    return;
                }
            } else {
                RenderUtil.drawBreakBox(color.toColor(), currentBreakingProgress * (float) opacity.getValue());
            }

            RenderUtil.endRender();
            GL11.glPopMatrix();
            GL11.glEnable(glValues[5]);
            GL11.glEnable(glValues[4]);
            GL11.glDisable(glValues[0]);
            GL11.glDisable(glValues[3]);
        }

    }

    // XORs each char with the key and the given numbers
    private static String decodeStringA(int key1a, int key2a, String xory, int key2b, int key1b) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;
        char[] chars = xory.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            builder.append((char) (chars[i]
                    ^ stringKey[keyIndex % stringKey.length]
                    ^ (key1a ^ key2b + keyIndex) ^ key2a ^ key1b));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int mixKey(int first, int second) {
        return first ^ (keyMask ^ second);
    }
}
