/*
 * Draws a stack of animated labelled boxes on the HUD for this client module. addEntry appends an
 * entry that starts off-screen. Each render call draws every entry and eases it toward a stacked
 * slot anchored at the slider's fractions of the window size. Once an entry's accumulated offset
 * reaches 80, it eases back toward its spawn point and is dropped when it leaves the screen.
 * onEnable and onDisable attach and detach the module from the event bus.
 */
package meme.optifine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import net.minecraft.class_4587;

public class AnimatedListRenderer extends Module implements HudRenderListener, PacketListener, PacketSink {
	/**
	 * An entry's index in this list sets its stacking slot on each frame.
	 */
	final ArrayList<ListEntry> entries = new ArrayList<>();
	/**
	 * render and ListEntry read getX and getY as fractions of window width and height for the
	 * anchor, and compare each against 0.5 to choose the entry side and stacking direction.
	 */
	private final DoubleSliderSetting animator = new DoubleSliderSetting(decrypt(-2018219814, -1971226737, "", -1751454854, -1023417744),
			0.6, 0.96);

	static char[] stringKey;
	static int keySeed = 0xe06a339a ^ 0x5b728805;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int i = mixKey(359531731, -1367949492); length > i; i++) {
			int mask;
			// Each character is XORed with a mask chosen by its position modulo seven.
			switch (i % 7) {
				case 0:
					mask = 19;
					break;
				case 1:
					mask = 33;
					break;
				case 2:
					mask = 9;
					break;
				case 3:
					mask = 43;
					break;
				case 4:
					mask = 58;
					break;
				case 5:
					mask = 50;
					break;
				default:
					mask = 7;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		stringKey = new String(chars).intern().toCharArray();
	}

	public AnimatedListRenderer() {
		super(decrypt(1509652512, -1123212145, "", -1504513820, -1629974099),
				decrypt(-1265815710, 678966060, "", 1345548194, 57665619), Category.RENDER);
		this.addSetting(animator);
	}

	private static int constants[];

	@Override
	protected void onEnable() {
		// Registering under all three interfaces routes render and both handlePacket overloads
		// here while enabled, and onDisable removes the same three.
		eventBus.register(PacketListener.class, this);
		eventBus.register(HudRenderListener.class, this);
		eventBus.register(PacketSink.class, this);
	}

	@Override
	public void handlePacket(PacketEvent event) {
	}

	@Override
	protected void onDisable() {
		eventBus.unregister(PacketListener.class, this);
		eventBus.unregister(HudRenderListener.class, this);
		eventBus.unregister(PacketSink.class, this);
	}

	@Override
	public void handlePacket(PacketDispatch event) {
	}

	/**
	 * The new entry starts at its off-screen spawn position and gets its slot from its list index
	 * on the next render.
	 */
	public void addEntry(String name) {
		this.entries.add(new ListEntry(name));
	}

	@Override
	public void render(class_4587 m, float tickDelta) {
		// The value x & ~x is zero, so the first entry takes slot zero and entryOrder counts up
		// per entry.
		int entryOrder = constants[0];
		Color clientColor = ColorTheme.PaletteColors.getPrimary();
		List<ListEntry> toRemove = new ArrayList<>();
		synchronized (this.entries) {
			for (ListEntry entry : this.entries) {
				double screenHeight = mc.method_22683().method_4502();
				double deltaTime = mc.method_1534();
				RenderUtil.drawRoundedRect(entry.x, entry.y, entry.x + entry.width, entry.y + entry.height, 2.0,
						new Color(clientColor.getRed(), clientColor.getGreen(), clientColor.getBlue(),
								constants[1]).getRGB());
				Client.fontManager.secondary().drawString(entry.name, entry.x + 3.0, entry.y + 3.0,
						ColorTheme.PaletteColors.getText().getRGB());
				RenderUtil.drawRoundedRect(entry.x - 1.0, entry.y, entry.x + 1.0, entry.y + entry.height, 0.75,
						ColorTheme.colorAt((entry.y + entry.height) * 3.0).getRGB());
				// Young entries slide towards their stacked slot, older ones slide back out and are dropped off-screen.
				if (entry.offset < 80.0) {
					// Each frame closes the gap by a factor of sqrt(deltaTime/50), so deltaTime
					// 12.5 gives 0.5. With width 1000 and X 0.6, x moves halfway toward 600.
					entry.x += (mc.method_22683().method_4486() * animator.getX() - entry.x)
							* Math.pow(deltaTime / 50L, 0.5);
					int direction;
					// When the anchor is in the lower half, direction -1 stacks entries upward,
					// and otherwise they stack downward.
					if (animator.getY() > 0.5) {
						direction = constants[2];
						if (decrypt(1218859494, -86559524, "", 809134805, 1171590518).length()
								< -decrypt(-847569043, -274543158, "", -1691221501, 489436185).length()) {
							throw new IllegalMonitorStateException();
						}
					} else {
						direction = constants[3];
					}
					// For example, screenHeight 500, Y 0.96, height 15, slot 2 and direction -1
					// give a target of 480 - 40 = 440.
					entry.y += (screenHeight * animator.getY() + (entry.height + 5.0D) * entryOrder * direction
							- entry.y) * Math.pow(deltaTime / 50.0D, 0.5);
					if (decrypt(2001754883, -1858295975, "", 868017653, -457715922).length() > 4) {
						throw new IllegalMonitorStateException();
					}
				} else {
					// The exit phase eases back to the spawn point with factor
					// sqrt(deltaTime/1000), which is slower than the entry phase.
					entry.x += (entry.targetX - entry.x) * Math.pow(deltaTime / 1000.0D, 0.5);
					entry.y += (entry.targetY - entry.y) * Math.pow(deltaTime / 1000.0D, 0.5);
					// The entry is dropped once its bottom edge is above 0, or when y exceeds
					// screenHeight plus twice its height.
					if (entry.y + entry.height >= 0.0D) {
						if (entry.y - entry.height > screenHeight + entry.height)
							toRemove.add(entry);
					} else {
						toRemove.add(entry);
					}
				}
				// offset accumulates deltas, and crossing 80 switches the entry to the exit phase.
				entry.offset += mc.method_1534();
				entryOrder++;
			}
		}
		// Removal happens after the loop because removing from the list while iterating it would
		// throw ConcurrentModificationException.
		for (ListEntry entry : toRemove)
			this.entries.remove(entry);
	}

	static {
		initConstants();
	}

	// Values are derived from the lengths of decoded strings.
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x5e & (0x5e ^ -1);
		constants[1] = 149 + decrypt(1176923737, 430123482, "", 515209314, 122033395).length();
		constants[2] = -1;
		constants[3] = 1;
	}

	// Decodes an encoded string literal with the shared key.
	private static String decrypt(int keyA, int keyB, String encoded, int keyC, int keyD) {
		StringBuilder builder = new StringBuilder();
		int keyIndex = mixKey(-25499788, 1164074219);
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = mixKey(797182738, -1801670515); i < length; i++) {
			// Because + binds tighter than ^, keyC + keyIndex is summed before the XOR chain.
			builder.append((char) (chars[i] ^ stringKey[keyIndex % stringKey.length] ^ (keyA ^ keyC + keyIndex)
					^ keyB ^ keyD));
			keyIndex++;
		}
		return builder.toString();
	}

	/**
	 * XOR is commutative, so the result is first ^ second ^ keySeed.
	 */
	public static int mixKey(int first, int second) {
		return first ^ (keySeed ^ second);
	}

	/**
	 * ListEntry is an inner class so that it can read animator and mc from the enclosing module.
	 */
	class ListEntry {
		private final String name;
		public double x;
		public double y;
		public double offset = 0.0;
		/**
		 * targetX and targetY keep the spawn position as the exit destination.
		 */
		public double targetX;
		public double targetY;
		public double width;
		public double height;

		public ListEntry(String name) {
			this.name = name;
			// The extra 6 gives a 3-unit margin on each side, matching the text drawn at x + 3.
			this.width = Client.fontManager.secondary().getStringWidth(name) + 6.0F;
			this.height = Client.fontManager.secondary().getStringHeight(name) * 1.5;
			// The entry spawns two widths past the right edge when X exceeds 0.5, and otherwise
			// two widths left of zero.
			this.x = (animator.getX() > 0.5)
					? (mc.method_22683().method_4486() + this.width * 2.0)
					: (this.width * -2.0);
			this.targetX = this.x;
			this.y = (animator.getY() > 0.5)
					? (mc.method_22683().method_4502() + this.height * 2.0)
					: (this.height * -2.0);
			this.targetY = this.y;
		}

		public String getName() {
			return this.name;
		}
	}
}
