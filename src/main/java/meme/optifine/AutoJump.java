package meme.optifine;

public class AutoJump extends Module implements TickVisitor{
    private final NumberSetting[] steps = new NumberSetting[11];
    private final BooleanSetting gate = new BooleanSetting(decrypt(-1125845808, 1806591654, "", -730592208, -1620881515), STEP != 0);
    int counter = 0;

    static char[] keyChars;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 81;
                    break;
                case 1:
                    mask = 0;
                    break;
                case 2:
                    mask = 80;
                    break;
                case 3:
                    mask = 83;
                    break;
                case 4:
                    mask = 2;
                    break;
                case 5:
                    mask = 20;
                    break;
                default:
                    mask = 116;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        keyChars = new String(chars).intern().toCharArray();
    }

    private static final int STEP = 1;

    public AutoJump() {
        super(decrypt(1104173678, -492371141, "", -11198470, 2070711170),
                decrypt(939325064, 1484347562, "", 958643121, 2032897399), Category.MOVEMENT);

        addSetting(gate);

        for (int i = 0; i < steps.length; i++) {
            steps[i] = new NumberSetting(i + STEP + "", decrypt(-588318690, 191867476, "", -801542897, 1896794303), 1.0, 0.05, 2.0, 0.01, NumberSetting.CooldownUnit.DECIMAL);
            addSetting(steps[i]);
        }
    }

    @Override
    public String getSuffix() {
        float totalJumpBoost = 0f;

        for (NumberSetting step : steps) {
            totalJumpBoost += step.getValue();
        }

        return totalJumpBoost / steps.length + "";
    }

    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
        TimerModule.multiplier = 1;
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        TimerModule.multiplier = 1;
    }

    @Override
    public void tick() {
        if(isNull(mc.field_1724)) {
            return;
        }

        try {
            if(isSet(mc.field_1724.method_24828() ? 1:0)) {
                counter = 0;
                TimerModule.multiplier = 1;
            } else {
                counter += STEP;
            }

            if(isSet(gate.isEnabled() ? 1:0) && isZero(counter)) {
                mc.field_1724.method_6043();
                return;
            }

            if(isGreater(counter, steps.length) || isZero(counter)) {
                return;
            }

            TimerModule.multiplier = (float) steps[counter - STEP].getValue();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isSet(int condition) {
        return condition != 0; }

    private static boolean isNull(Object that) {
        return that == null; }

    private static boolean isZero(int count) {
        return count == 0; }

    private static boolean isGreater(int count, int size) {
        return count > size; }

    private static String decrypt(int first, int second, String encoded, int third, int fourth) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            builder.append((char) (chars[i]
                    ^ keyChars[index % keyChars.length]
                    ^ (first ^ third + index) ^ second ^ fourth));
            index++;
        }
        return builder.toString();
    }

}
