package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_4587;

public class ReachDisplay extends Module implements EntityDistanceHandler, HudRenderListener, ReachListener {

    private final DoubleSliderSetting position = new DoubleSliderSetting(decodeText(-90438573, 1736152054,
            "", 1878585096, -675963999), 0.01d, 0.02d);
    public final BooleanSetting animated;
    private final NumberSetting radiusSetting = new NumberSetting(
            decodeText(816519197, -1788529153, "", 968684020,
                    -230569030), 0.2, 0.0, 1.0, 0.01, NumberSetting.CooldownUnit.DECIMAL);
    String reachText;
    private final BooleanSetting scaled = new BooleanSetting(
            decodeText(1921321783, 954308709, "", -697563869, 24046504),
            decodeText(-219149936, -1047891711, "", 1871164412, 1707552373), colors[0] != 0);
    double weight = 3;


    @Override
    public void accept(ReachEvent event) {
        weight = event.value;
    }

    @Override
    protected void onEnable() {
        eventBus.register(HudRenderListener.class, this);
        eventBus.register(EntityDistanceHandler.class, this);
        eventBus.register(ReachListener.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(HudRenderListener.class, this);
        eventBus.unregister(EntityDistanceHandler.class, this);
        eventBus.unregister(ReachListener.class, this);
    }

    private static int[] colors;

    private static void initColors() {
        colors = new int[3];
        colors[0] = 11;
        colors[1] = 0x64181818;
        colors[2] = 0;
    }


    @Override
    public void render(class_4587 matrices, float partialTicks) {
        double posX, posY; float width, height;
        TextureFontRenderer textFont = Client.fontManager.primary();
        if (animated.getValue()) {
            height = textFont.getStringHeight(
                    decodeText(1968831070, -407567968, "", 1827436307, 877001243)) +
                    11;
            width = height * 3 + 6;
            posX = Keystrokes.position.getX() * (mc.method_22683().method_4486() - width);
            posY = Keystrokes.position.getY() * (mc.method_22683().method_4502() - width - height - 3) + width + 3;
        } else {
            height = textFont.getStringHeight(reachText) + 11;
            width = 100;
            posX = position.getX() * (mc.method_22683().method_4486() - width);
            posY = position.getY() * (mc.method_22683().method_4502() - height);
        }

        double posX1 = posX + width;
        double posY1 = posY + height;

        double radius;
        if (animated.getValue()) {
            radius = Keystrokes.radius.getValue() * height / 2.0;
        } else {
            radius = height * radiusSetting.getValue() / 2.0;
        }
        RenderUtil.drawGlowRoundedRect(posX, posY, posX1, posY1, radius, colors[1], 0.0, 0.0, 5.0, colors[1]);
        textFont.drawCenteredString(reachText, posX + width / 2f, posY + height / 2f, colors[2]);
    }

    @Override
    public void handle(class_1657 player, class_1297 entity, Double distance) {
        if (distance != null) {
            double weight = this.weight;
            if (!scaled.getValue())
                weight = 3;
            reachText = Math.round((distance / weight) * 3000) / 1000D + "";
        } else {
            reachText = decodeText(1139476238, -569385215, "", 309147590, -1165716817);
        }
    }


    public ReachDisplay() {
        super(decodeText(-2083677274, 1375864365, "", 1312762989, -1361646345));
        animated = new BooleanSetting(decodeText(265420958, -936623048, "", -191541311, -1056000875),
                decodeText(-180487754, 2055084302, "", -1187152674, -1041925913), colors[0] != 0);
        reachText = decodeText(-551565378, 22850132, "", 1854268742, 1706037847);
        setCategory(Category.HUD);
        addSetting(position);
        addSetting(radiusSetting);
        addSetting(scaled);
        addSetting(animated);
    }

    static char[] decodeKey;

    private static String decodeText(int value0, int value1, String text, int value2, int value3) {
        StringBuilder builder = new StringBuilder();
        int keyPos = mix(699160791, -194055740);
        char[] buffer = text.toCharArray();
        int count = buffer.length;

        for (int counter = mix(-524639854, 1031276673); counter < count; counter++) {
            builder.append((char) (buffer[counter]
                    ^ decodeKey[keyPos % decodeKey.length]
                    ^ (value0 ^ value2 + keyPos) ^ value1 ^ value3));
            keyPos++;
        }
        return builder.toString();
    }

    static int seed = (0xF8699C60 ^ 0x25AB3573);

    // Decodes the key, then fills the colour table; must run after seed is set
    static {
        char[] result = "".toCharArray();
        int count = result.length;

        for (int counter = mix(1775296490, -1273858311); count > counter; counter++) {
            int shift;

            switch (counter % 7) {
                case 0:
                    shift = 91;
                    break;
                case 1:
                    shift = 116;
                    break;
                case 2:
                    shift = 104;
                    break;
                case 3:
                    shift = 101;
                    break;
                case 4:
                    shift = 21;
                    break;
                case 5:
                    shift = 60;
                    break;
                default:
                    shift = 11;
                    break;
            }

            result[counter] ^= shift;
        }
        decodeKey = new String(result).intern().toCharArray();
        initColors();
    }

    // XORs both values with the seed
    public static int mix(int input, int value) {
        return (input ^ (seed ^ value));
    }
}
