package meme.optifine;

import fun.braririo.util.gui.Translatable;

import net.minecraft.class_4587;

public class TimerLimitModule extends Module implements HudRenderListener {
    DoubleSliderSetting position = new DoubleSliderSetting(decryptString(611604040, -1828407798, "", 2045205930, -557703726), 0.005, 0.01);
    private static int[] colors;

    static char[] keyChars;
    static int xorKey = 0x60009c1b ^ 0x42152557;
    private static void initTables() {
        colors = new int[5];

        // sample value whose text size sets the circle size
        colors[0] = 10;

        // outer ring colour
        colors[1] = 0x99FFFFFF;

        // outline colour of both circles
        colors[2] = 0x77FF66AA;

        // inner circle colour
        colors[3] = 0xFFFF66AA;

        // text colour
        colors[4] = -decryptString(-401605299, 862811352, "", 830239506, -1962979896).length();
    }

    // XOR-decodes an encoded string with the key table and the given seeds
    private static String decryptString(int seedA, int seedB, String input, int seedC, int seedD) {
        StringBuilder result = new StringBuilder();
        int keyIndex = 0;
        char[] chars = input.toCharArray();
        for (char ch : chars) {
            result.append((char)(ch ^ keyChars[keyIndex % keyChars.length] ^ (seedA ^ (seedC + keyIndex)) ^ seedB ^ seedD));
            keyIndex++;
        }
        return result.toString();
    }

    // builds the key table used by decryptString
    static {
        char[] encoded = "".toCharArray();
        int keyChar;
        for (int index = 0, length; index < (length = encoded.length); ++index) {
            switch (index % 7) {
                case 0: keyChar = 91; break;
                case 1: keyChar = 82; break;
                case 2: keyChar = 70; break;
                case 3: keyChar = 86; break;
                case 4: keyChar = 28; break;
                case 5: keyChar = 72; break;
                default: keyChar = 64;
            }
            encoded[index] = (char)(encoded[index] ^ keyChar);
        }
        keyChars = new String(encoded).intern().toCharArray();
        initTables();

    }


    public TimerLimitModule() {
        super(decryptString(-1428545053, -1177916616, "", -244101944, -1666459076), Translatable.TimerLimit, Category.HUD);
        addSetting(this.position);
    }

    @Override
    protected void onEnable() {
        eventBus.register(HudRenderListener.class,this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(HudRenderListener.class,this);
    }

    @Override
    public void render(class_4587 matrixStack, float partialTicks) {
        int color = colors[0];
        double width = fun.braririo.Client.fontManager.primary().getStringHeight("" + color) + 3.0F;

        // shows the limit while no ticks are counted, else the current tick count
        int left = TimerModule.ticksLeft == 0 ? TimerModule.boostSetting.getIntValue() : TimerModule.ticksLeft;
        double total = TimerModule.ticksLeft <= 0 ? 1.0 : (TimerModule.boostSetting.getValue() - TimerModule.ticksLeft) / TimerModule.ticksLeft;
        total = total <= 0.0 ? 0.0 : total;
        double circleSize = TimerModule.ticksLeft == 0 ? width / 2.0D : width / 2.0D + total;
        circleSize = (int)circleSize;
        double widthLeft = fun.braririo.Client.fontManager.secondary().getStringWidth("" + left);
        double heightLeft = fun.braririo.Client.fontManager.secondary().getStringHeight("" + left);
        double sizeX = (double)mc.method_22683().method_4486() - width;
        double dragX = sizeX * this.position.getX();
        double sizeY = (double)mc.method_22683().method_4502() - width;
        double dragY = sizeY * this.position.getY();
        RenderUtil.drawGlowRoundedRect(dragX - 1.0, dragY - 1.0, dragX + width + 1.0, dragY + width + 1.0, width / 2.0D + 1.0, colors[1], 0.0, 0.0, 1.0, colors[2]);
        RenderUtil.drawGlowRoundedRect(dragX, dragY, dragX + width, dragY + width, circleSize + 0.5D, colors[3], 0.0, 0.0, 2.0, colors[2]);
        fun.braririo.Client.fontManager.primary().drawString(left + "", dragX - widthLeft / 2.0 + width / 2.0, dragY - heightLeft / 2.0 + width / 2.0 + 0.5D, colors[4]);

    }


   public static int xorInt(int value, int other) {
        return value ^ (xorKey ^ other);
    }
}
