package meme.optifine;

import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2645;
import net.minecraft.class_2649;
import net.minecraft.class_2813;
import net.minecraft.class_2815;
import net.minecraft.class_2868;
import net.minecraft.class_2886;
import net.minecraft.class_3917;
import net.minecraft.class_3944;

public class AutoTotem3 extends Module implements PacketListener, ChatReceiveListener, TickVisitor, PacketSink {
	public AutoTotem3() {
		super(
				decrypt(-1639021527, 51432351, "",
						-1244147607, 1854675914),
				decrypt(37024572, -149185030, "", -1484111973, -1795707073), Category.MISC);
	}

	int cooldown = constants[decodeInt(1822116834, 891456002)], state = constants[decodeInt(-1693941732, -1028570628)], delay = constants[decodeInt(-1674819130, -980056026)];
	int windowId = constants[decodeInt(467957309, 1113438173)], slotCount = constants[decodeInt(557675296, 2021962433)];

	List<class_1799> items = new ArrayList<>();

	@Override
	protected void onEnable() {
		eventBus.register(TickVisitor.class, this);
		eventBus.register(ChatReceiveListener.class, this);
		eventBus.register(PacketListener.class, this);
		eventBus.register(PacketSink.class, this);
	}

	@Override
	protected void onDisable() {
		eventBus.unregister(TickVisitor.class, this);
		eventBus.unregister(ChatReceiveListener.class, this);
		eventBus.unregister(PacketListener.class, this);
		eventBus.unregister(PacketSink.class, this);
		awaitingAck = constants[decodeInt(-204927616, -1435448224)] != 0;
	}

	boolean enabled = constants[decodeInt(435949691, 1078317467)] != 0, awaitingAck = constants[decodeInt(1067008336, 1713406128)] != 0;

	@Override
	public void handlePacket(PacketListener.PacketEvent event) {
		if (isTrue(event.getPacket() instanceof class_3944 ? 1 : 0)) {
			class_3944 pscsp = (class_3944) event.getPacket();
			if (isTrue(pscsp.method_17593()
					.equals(class_3917.field_18665) ? 1 : 0)) {
				if (isTrue(pscsp.method_17594()
						.method_10851().equals(decrypt(-731334944,
								446885267, "", 1882064952,
								-1180275634)) ? 1 : 0)) {
					awaitingAck = constants[2] != 0;
					event.cancel();
				}
			}
			if (isTrue(pscsp.method_17593()
					.equals(class_3917.field_18667) ? 1 : 0)) {
				if (isTrue(pscsp.method_17594()
						.method_10851().equals(decrypt(759353581,
								1322865111, "", -94698926,
								1868322110)) ? 1 : 0)) {
					enabled = constants[2] != 0;
					event.cancel();
				}
			}
		}
		if (isTrue(event.getPacket() instanceof class_2649 ? 1 : 0)
				&& (!isZero(awaitingAck ? 1 : 0) || isTrue(enabled ? 1 : 0))) {
			class_2649 windowItemsPacket = (class_2649) event.getPacket();
			scan: {
				if (isTrue(awaitingAck ? 1 : 0)) {
					int i = constants[decodeInt(2022703772, 556385148)];
					do {
						if (!isLess(i, windowItemsPacket.method_11441().size())) {
							break scan;
						}
						class_1799 stack = windowItemsPacket
								.method_11441()
								.get(i);
						if (isGreater(stack.method_7947(), constants[2])
								&& isZero(stack.method_7909()
										.equals(class_1802.field_8301) ? 1 : 0)
								&& isZero(stack.method_7909()
										.equals(class_1802.field_8255) ? 1 : 0)
								&& isZero(stack.method_7909()
										.method_7848().toString()
										.contains(
												decrypt(-1446033525,
														1281615372,
														"",
														-15013371,
														-1155077684)) ? 1 : 0)) {
							mc.field_1724.field_3944
									.method_2883(
											new class_2813(
													windowItemsPacket
															.method_11440(),
													i,
													constants[decodeInt(-765191662, -1948394510)],
													class_1713.field_7790, stack,
													(short) constants[decodeInt(1275945714, 364159762)]));
							mc.field_1724.field_3944
									.method_2883(new class_2815(windowItemsPacket.method_11440()));
							if (decrypt(2056455530, -600758029, "", 288915983, -92655259).length()
									< decrypt(-1325404302, 135661564, "", 521975886, -1404625270).length()) {
								return;
							}
							break scan;
						}
						i++;
					} while (((0x40 ^ 0x79 ^ 104 + 49 - 138 + 112) & (0x5c ^ 0x16 ^ (0x29 ^ 0x25)
							^ -1))
							<= decrypt(-1154405347, 414572834, "", -164208150, -1696788676).length());
					return;
				}
			}
			if (isTrue(enabled ? 1 : 0)) {
				items = windowItemsPacket.method_11441();
				windowId = windowItemsPacket.method_11440();
			}
		}
		if (isTrue(event.getPacket() instanceof class_2645 ? 1 : 0)) {
			awaitingAck = constants[decodeInt(632717712, 2081374320)] != 0;
			enabled = constants[decodeInt(-1437903341, -202205197)] != 0;
		}
	}

	@Override
	public void tick() {
		if (isTrue(enabled ? 1 : 0)) {
			int previousCooldown = cooldown;
			cooldown = previousCooldown - constants[2];
			if (isNonPositive(previousCooldown)) {
				int clicked = constants[decodeInt(1438980245, 209508725)];
				int index = constants[decodeInt(-1540668903, -40729607)];
				while (isLess(index, items.size())) {
					class_1799 stack = items.get(index);
					if (!isTrue(stack.method_7909()
							.equals(class_1802.field_8802) ? 1 : 0)
							|| !isGreater(index, slotCount)) {
						index++;
						if (decrypt(882304316, 255844857, "", -2011424110, 275684331).length() < 0) {
							return;
						}
						continue;
					}
					clicked = constants[2];
					mc.field_1724.field_3944
							.method_2883(new class_2813(windowId, index,
									constants[decodeInt(1879549711, 700344047)], class_1713.field_7790,
									stack, (short) index));
					slotCount = index;
					cooldown = constants[2];
					if (null != null) {
						return;
					}
					break;
				}
				if (isZero(clicked)) {
					slotCount = constants[decodeInt(1804156447, 842072062)];
				}
			}
		}
		if (isEqual(state, constants[3])) {
			mc.field_1724.field_3944
					.method_2883(new class_2886(class_1268.field_5808));
			if (isTrue(mc.field_1724.field_7514.field_7545))
				mc.field_1724.field_3944.method_2883(new class_2868(mc.field_1724.field_7514.field_7545));
			state = constants[decodeInt(-180698095, -1400699407)];
			return;
		} else if (isEqual(state, constants[2])) {
			if (isTrue(mc.field_1724.field_7514.field_7545))
				mc.field_1724.field_3944
						.method_2883(
								new class_2868(constants[decodeInt(611881219, 2109821155)]));
			state = constants[3];
			return;
		} else if (isZero(state)) {
			int previousDelay = delay;
			delay = previousDelay - constants[2];
			if (isNonPositive(previousDelay)
					&& isSame(mc.field_1724.field_7514
							.method_5438(constants[decodeInt(-1742169558, -1047438390)])
							.method_7909(),
							class_1802.field_8371)
					&& isSame(mc.field_1724.field_7514
							.method_5438(constants[2])
							.method_7909(),
							class_1802.field_8802)) {
				state = constants[2];
				delay = constants[4];
			}
		}
		if (isEqual(state, constants[5])) {
			mc.field_1724.field_3944
					.method_2883(new class_2886(class_1268.field_5808));
			if (isTrue(mc.field_1724.field_7514.field_7545))
				mc.field_1724.field_3944.method_2883(new class_2868(mc.field_1724.field_7514.field_7545));
			state = constants[decodeInt(1047903111, 1741453927)];
			return;
		} else if (isEqual(state, constants[6])) {
			if (isTrue(mc.field_1724.field_7514.field_7545))
				mc.field_1724.field_3944
						.method_2883(
								new class_2868(constants[decodeInt(1254692159, 326161631)]));
			state = constants[5];
			return;
		} else if (isZero(state)) {
			// the idle branch above already counted this tick down
			int previousDelay = delay + constants[2];
			delay = previousDelay - constants[2];
			if (isNonPositive(previousDelay)
					&& isSame(mc.field_1724.field_7514
							.method_5438(constants[decodeInt(1082913649, 422720145)])
							.method_7909(),
							class_1802.field_8371)
					&& isSame(mc.field_1724.field_7514
							.method_5438(constants[2])
							.method_7909(),
							class_1802.field_8802)) {
				state = constants[2];
				delay = constants[4];
			}
		}
		if (isZero(state)
				&& isZero(enabled ? 1 : 0)
				&& isSame(mc.field_1724.field_7514
						.method_5438(constants[decodeInt(-210272447, -1429291359)])
						.method_7909(),
						class_1802.field_8251)
				&& isSame(mc.field_1724.field_7514
						.method_5438(constants[7]).method_7909(),
						class_1802.field_8135)) {
			state = constants[6];
			delay = constants[4];
		}
	}

	@Override
	public void handlePacket(ChatReceiveListener.ChatReceiveEvent event) {
		String text = event.getText().getString();
		if (isTrue(
				text.equals(decrypt(-1845389258, 1157156325, "",
						-1093445882, -1089895768)) ? 1 : 0)) {
			Client.getModules().autoClicker
					.setEnabled(constants[decodeInt(-56478316, -1524894604)] != 0);
		}
		if (isTrue(
				text.startsWith(decrypt(958603467, 671588849,
						"", 1230358817, -1748272689)) ? 1 : 0)) {
			awaitingAck = constants[decodeInt(-723498885, -1923511909)] != 0;
			Client.getModules().autoClicker
					.setEnabled(constants[2] != 0);
		}
	}

	static char[] keychars;
	static int keyint = 0xafa92efb
			^ 0xf610ef1b;

	// Builds the key used to decode string constants
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int i = decodeInt(546259243, 2033615051); length > i; i++) {
			char c = chars[i];
			int mask;
			switch (i % 7) {
				case 0:
					mask = 37;
					break;
				case 1:
					mask = 30;
					break;
				case 2:
					mask = 52;
					break;
				case 3:
					mask = 71;
					break;
				case 4:
					mask = 16;
					break;
				case 5:
					mask = 29;
					break;
				default:
					mask = 70;
					break;
			}
			chars[i] = (char) (c ^ mask);
		}
		keychars = new String(chars).intern().toCharArray();
	}

	@Override
	public void handlePacket(PacketSink.PacketDispatch event) {
		if (isTrue(event.getPacket() instanceof class_2815 ? 1 : 0)) {
			awaitingAck = constants[decodeInt(-1652065152, -1002521248)] != 0;
			enabled = constants[decodeInt(-2138839368, -650500264)] != 0;
		}
	}

	public static int decodeInt(int value,
			int mask) {
		return value ^ (keyint
				^ mask);
	}

	private static boolean isTrue(int value) {
		return value != 0
				? (decodeInt(798243200, 1982724193) & 1) != 0
				: (decodeInt(1966678146, 746643810) & 1) != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right
				? (decodeInt(-1222296593, -291702258) & 1) != 0
				: (decodeInt(774526570, 2006161290) & 1) != 0;
	}

	private static boolean isZero(int value) {
		return value == 0
				? (decodeInt(-1845437582, -877061485) & 1) != 0
				: (decodeInt(-799643984, -1980782768) & 1) != 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right
				? (decodeInt(-187288433, -1385171602) & 1) != 0
				: (decodeInt(833235663, 1746135855) & 1) != 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right
				? (decodeInt(27145694, 1479013439) & 1) != 0
				: (decodeInt(-2031877924, -547503812) & 1) != 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0
				? (decodeInt(2146327750, 643276071) & 1) != 0
				: (decodeInt(-1194559365, -512378469) & 1) != 0;
	}

	private static boolean isSame(Object left, Object right) {
		return left == right
				? (decodeInt(1774261023, 813224702) & 1) != 0
				: (decodeInt(-1565755545, -82463097) & 1) != 0;
	}

	private static int[] constants;

	static {
		constants = new int[8];
		constants[decodeInt(
				389697270, 1317244694)] = (0xbe ^ 0xa1) & ~(0x19 ^ 6);
		constants[decodeInt(
				89856967, 1558370854)] = 11 + 44 - 37 + 150 ^ 113 + 91 - 176 + 133;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 98 + 66 - -66 + 23 ^ 134 + 93 - 89 + 15;
		constants[5] = 0x48 ^ 0x4c;
		constants[6] = 3;
		constants[7] = 0x7c ^ 0x33 ^ (0x1c ^ 0x5b);
	}

	// Decodes an obfuscated string constant
	private static String decrypt(int seed1, int seed2,
			String encoded, int seed3, int seed4) {
		StringBuilder builder = new StringBuilder();
		int keyIndex = decodeInt(1116151688, 457105000);
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = decodeInt(-1368111803, -137526107); i < length; i++) {
			builder.append((char) (chars[i]
					^ keychars[keyIndex % keychars.length]
					^ (seed1 ^ seed3 + keyIndex) ^ seed2 ^ seed4));
			keyIndex++;
		}
		return builder.toString();
	}
}
