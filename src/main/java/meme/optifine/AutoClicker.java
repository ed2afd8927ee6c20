package meme.optifine;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1268;
import net.minecraft.class_239;
import net.minecraft.class_3541;

public class AutoClicker extends Module implements MouseButtonListener, WorldRenderListener, TickVisitor {

	// Integer table whose entries are derived from decrypted string lengths
	private static int[] constants;

	public static final ClickModes.ClickMode modes[] = ClickModes.ClickMode.values();

	// XOR key used by decrypt()
	static char[] key;
	static int mixKey = 0x8bbe1817 ^ 0x1a437740;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0:
					mask = 40;
					break;
				case 1:
					mask = 103;
					break;
				case 2:
					mask = 90;
					break;
				case 3:
					mask = 74;
					break;
				case 4:
					mask = 36;
					break;
				case 5:
					mask = 62;
					break;
				default:
					mask = 45;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		key = new String(chars).intern().toCharArray();
		initConstants();
	}

	EnumSetting<ClickModes.ClickMode> clickMode = new EnumSetting<>(decrypt(-1329157020, 336121953, "", 1866683313, 2097479393), modes, ClickModes.ClickMode.AFTER);

	BooleanSetting jitterSetting = new BooleanSetting(decrypt(-1548475534, -350735701, "", -73894102, -214823860), constants[0] != 0);
	NumberSetting minCps = new NumberSetting(decrypt(-245505875, 1218067733, "", 978392895, 164420455), 9.0, 1.0, 20.0, 0.1, NumberSetting.CooldownUnit.DEFAULT), maxCps = new NumberSetting(decrypt(-1420560999, -624441402, "", 995370140, -1150764104), 14.0, 1.0, 20.0, 0.1, NumberSetting.CooldownUnit.DEFAULT);


	class_3541 noise = new class_3541(ThreadLocalRandom.current());

	double yaw, pitch, prevYaw, prevPitch, yawJitter, pitchJitter;
	long lastClickTime;
	boolean clicking;

	public AutoClicker() {
		super(decrypt(799625799, 1138714836, "", -1808544904, 1704199595));
		setCategory(Category.COMBAT);
		addSetting(clickMode);
		addSetting(minCps);
		addSetting(maxCps);
		addSetting(jitterSetting);
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x3B & (0x3B ^ -1);
		constants[1] = 1;
		constants[2] = 3;
		constants[3] = 2;
	}

	@Override
	protected void onEnable() {
		eventBus.register(TickVisitor.class, this);
		eventBus.register(MouseButtonListener.class, this);
		eventBus.register(WorldRenderListener.class, this);
		lastClickTime = System.currentTimeMillis();
	}

	@Override
	public void tick() {
		if (clicking && mc.field_1755 == null) {
			if (System.currentTimeMillis() - lastClickTime < 0) return;

			if (clickMode.getValue() == ClickModes.ClickMode.BEFORE) mc.field_1724.method_6104(class_1268.field_5808);


			if (mc.field_1765 != null && mc.field_1765.method_17783().equals(class_239.class_240.field_1331)) {
				if (!fun.braririo.Client.getFriendManager().isFriend(mc.field_1692.method_5820()) && !fun.braririo.Client.getModules().component26.isIgnored(mc.field_1692)) {
					mc.field_1761.method_2918(mc.field_1724, mc.field_1692);
				}
			}

			if (clickMode.getValue() == ClickModes.ClickMode.AFTER) mc.field_1724.method_6104(class_1268.field_5808);


			int tick;
			if (prevYaw == yaw && !(prevPitch != pitch)) {
				tick = constants[0];
			} else {
				tick = constants[1];
				if (-decrypt(-1284280390, -1478229429, "", -1025249209, 1804158930).length() > -decrypt(219705810, -1851897633, "", 432706780, 2069938312).length()) return;
			}

			if (ThreadLocalRandom.current().nextGaussian() < -1.5 || tick != 0) {
				double gaussian = ThreadLocalRandom.current().nextGaussian();
				int yawDivisor;
				if (tick != 0) {
					yawDivisor = constants[2];
					if (-decrypt(621968241, -657810411, "", 281819271, -1961597520).length() > decrypt(-1673772886, 150116023, "", -2028509403, -1908016086).length()) return;
				} else {
					yawDivisor = constants[3];
				}
				yawJitter += gaussian / yawDivisor;
				pitchJitter += 0.15 + MathUtil.clampDouble(-1.5, ThreadLocalRandom.current().nextGaussian(), 1.5) / (tick != 0 ? 2.5 : 1.8);
			}

			scheduleNextClick();
		} else if (mc.field_1755 != null) lastClickTime = System.currentTimeMillis();
	}

	@Override
	protected void onDisable() {
		eventBus.unregister(TickVisitor.class, this);
		eventBus.unregister(MouseButtonListener.class, this);
		eventBus.unregister(WorldRenderListener.class, this);
		clicking = constants[0] != 0;
	}

	@Override
	public String getSuffix() {
		return minCps.getValueString() + "" + maxCps.getValueString();
	}

	@Override
	public void onMouseButton(long window, int button, int action, int mods) {
		if (button == 0) {
			int state = action == constants[1] ? constants[1] : constants[0];
			clicking = (state & 1) != 0;
			if (clicking && mc.field_1755 == null) {
				lastClickTime = System.currentTimeMillis();
				scheduleNextClick();
			}
		}
	}

	private void scheduleNextClick() {

		double speedRandom1 = (noise.method_15433(System.currentTimeMillis() / 300.0 % Integer.MAX_VALUE / 2.0, 0.0)) * (maxCps.getValue() - minCps.getValue());
		double speedRandom2 = noise.method_15433(System.currentTimeMillis() / 4000.0 % Integer.MAX_VALUE / 2.0, 0.0) * (maxCps.getValue() - minCps.getValue()) / 2.0;
		double rand = ThreadLocalRandom.current()
			.nextGaussian();
		double gaussian = MathUtil.clampDouble(rand, -2.0, 2.0) / 4.0 + 0.5;
		double rand2 = ThreadLocalRandom.current()
			.nextDouble();
		double rand3 = rand2 + 1.0;
		rand3 /= 2.0;

		double speedGaussian = gaussian * rand3;
		double rand5 = minCps.getValue() + speedRandom1 + speedRandom2;
		double rand4 = maxCps.getValue() + speedRandom1 + speedRandom2;
		long timeDelta = (long) (1000.0 / (rand5 + (speedGaussian * (rand4 - rand5))));

		lastClickTime += timeDelta;

		fun.braririo.Client.getModules().component04.setLastUpdate(lastClickTime - timeDelta / 3L);

	}

	@Override
	public void applyFloat(float i) {
		prevYaw = yaw;
		prevPitch = pitch;
		yaw = mc.field_1724.field_6031;
		pitch = mc.field_1724.field_5965;
		if (jitterSetting.getValue()) {
			mc.field_1724.field_6031 += RotationUtil.fixDelta((float) yawJitter);
			mc.field_1724.field_5965 = MathUtil.clampFloat(-90f, mc.field_1724.field_5965 + RotationUtil.fixDelta((float) pitchJitter), 90f);
		}
		yawJitter /= Math.pow(7.0, mc.method_1534());
		pitchJitter /= Math.pow(7.0, mc.method_1534());
	}

	// Reverses the XOR encoding of a string literal
	private static String decrypt(int seed1, int seed2, String s, int seed3, int seed4) {
		StringBuilder builder = new StringBuilder();
		int index = 0;
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			builder.append((char) (chars[i]
					^ key[index % key.length]
					^ (seed1 ^ seed3 + index) ^ seed2 ^ seed4));
			index++;
		}
		return builder.toString();
	}

	public static int mix(int value, int salt) {
		return value ^ (mixKey ^ salt);
	}
}
