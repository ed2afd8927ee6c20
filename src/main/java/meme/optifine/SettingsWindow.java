/*
 * Shows one holder's settings in an animated, scrollable panel centred on the screen. The
 * constructor turns each setting into a child component and calls layout, which sums the child
 * heights into the view height. Each render call refreshes the target height, then updateScroll
 * (with setInitialBounds), updateAnimation and updateSizes. It then draws the frame, clips and
 * translates the children by the scroll offset, and draws the header title. Every branch runs
 * through small static gates that return the low bit of an xorMix result picked by a comparison.
 */
package meme.optifine;

import java.awt.Color;
import java.util.Iterator;

import fun.braririo.Client;

import net.minecraft.class_1041;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

final public class SettingsWindow extends ScrollContainer {

	/**
	 * Filled once by initTables. Its entries serve as GL11.glEnable/glDisable arguments, an alpha,
	 * a loop start and a glow argument, so render needs it built first.
	 */
	private static int[] intTable;
	/**
	 * XORed into every xorMix result.
	 */
	static int xorSeed = 0xc8410724 ^ 0x91b7b88a;
	static char[] xorKey;

	static {
		// builds the key used by decryptString4
		String encryptedString = "";
		char[] encChars = encryptedString.toCharArray();
		int encLength = encChars.length;
		// Each character is XORed with one of seven offsets, picked by its index mod 7, so the
		// pattern repeats every seven characters.
		for (int encStart = xorMix(881416260, 1837098986); encStart < encLength; encStart++) {
			char encChar = encChars[encStart];
			int encOffset;
			switch (encStart % 7) {
			case 0:
				encOffset = 7;
				break;
			case 1:
				encOffset = 74;
				break;
			case 2:
				encOffset = 43;
				break;
			case 3:
				encOffset = 80;
				break;
			case 4:
				encOffset = 117;
				break;
			case 5:
				encOffset = 110;
				break;
			default:
				encOffset = 122;
				break;
			}
			encChar = (char) (encChar ^ encOffset);
			encChars[encStart] = encChar;
		}
		String encKey = new String(encChars).intern();
		xorKey = encKey.toCharArray();
		// Runs in the static initializer so intTable exists before any instance renders.
		initTables();
	}

	/**
	 * The result comes from one of two fixed xorMix values, picked only by whether n is zero.
	 */
	private static boolean isFlagSet(int n) {
		return (n == 0) ? (xorMix(1747438605, 835810210) & 1) != 0
				: (xorMix(22381540, 1487092810) & 1) != 0;
	}

	private static void initTables() {
		intTable = new int[3];
		intTable[xorMix(363564717, 1281175811)] = (0x4DF9 & (~0x4018 & 0xFFFF));
		intTable[xorMix(-1092974554, -416532599)] = (0x63 ^ 0x51 ^ (0x2c ^ 0x32))
				& (0xef ^ 0x9a ^ (0x4a ^ 0x13)
						^ -1);
		intTable[2] = (0x1C97 & (~0x1086 & 0xFFFF));
	}

	/**
	 * Yields 1, 0 or -1. A NaN argument fails both tests and yields -1.
	 */
	private static int compareDoubles(double a, double b) {
		return a > b ? 1 : (a == b ? 0 : -1);
	}

	private static int compareDoublesDesc(double a, double b) {
		return a > b ? 1 : (a == b ? 0 : -1);
	}

	private static boolean isNonNegative(int n) {
		return n >= 0
				? (xorMix(-337547606, -1307062011)
						& 1) != 0
				: (xorMix(-1634192407, -949056441)
						& 1) != 0;
	}

	private static boolean isNonZero2(int n) {
		return n != 0 ? (xorMix(-1814641171, -903841214) & 1) != 0
				: (xorMix(1419566644, 225075610) & 1) != 0;
	}

	private static boolean isPositive(int n) {
		return n > 0
				? (xorMix(1068375271, 1717085000) & 1) != 0
				: (xorMix(1674177292, 977228962) & 1) != 0;
	}

	private static boolean isLessThan(int n, int other) {
		return n < other ? (xorMix(-979286108, -1671956469) & 1) != 0
				: (xorMix(169428996, 1408235434) & 1) != 0;
	}

	/**
	 * Unlike compareDoubles, a NaN argument here yields 1, because both a < b and a == b are
	 * false.
	 */
	private static int compareDoublesAsc(double a, double b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static boolean isNegative(int n) {
		return n < 0
				? (xorMix(-2062850586, -587343287)
						& 1) != 0
				: (xorMix(-899901279, -1817565425)
						& 1) != 0;
	}

	// XORs each character with the key and the given seeds
	private static String decryptString4(int seedA, int seedB, String encoded,
			int charBase, int seedC) {
		StringBuilder sb = new StringBuilder();
		int k = xorMix(-742999370, -1975515880);
		for (char c : encoded.toCharArray()) {
			sb.append((char) (c ^ xorKey[k % xorKey.length]
					^ (seedA ^ charBase + k) ^ seedB ^ seedC));
			++k;
		}
		return sb.toString();
	}

	/**
	 * Clamped to 0..1 by updateAnimation, which sets the view height to 25 + animProgress * target
	 * height.
	 */
	public double animProgress = 0;

	public Category category;

	/**
	 * Recomputes the bounds after scrolling so the panel follows changes in the window size.
	 */
	@Override
	public void updateScroll() {
		super.updateScroll();
		this.setInitialBounds();
	}

	/**
	 * Children are added before layout, because layout sums their heights. The target height is
	 * 70% of method_4502, so 480 gives 336.
	 */
	public SettingsWindow(SettingsHolder value, CategoryPanel panel) {
		super(value.getName() + " Settings");
		this.category = panel.category;
		value.getSettings().values().stream().map(Setting::createComponent)
				.forEach(this::addChild);
		this.setTargetHeight(
				Client.mc.method_22683().method_4502() * 0.7);
		this.layout();
	}

	@Override
	public void render(class_4587 scale, int mouseX, int mouseY, float partialTicks) {

		ClientSettings settings = Client.getModules().clientSettings;

		this.setTargetHeight(
				Client.mc.method_22683().method_4502() * 0.7);

		// Order matters: setInitialBounds, reached through updateScroll, sets the margin, and
		// updateAnimation then overwrites it with the animated centring.
		this.updateScroll();
		this.updateAnimation();
		this.updateSizes();

		// The value stored through setHeight acts as the left edge and getMargin as the top.
		// getPosition is the width, and the first 25 units of height form the header.
		double startX = this.getHeight();
		double startY = this.getMargin();
		double endX = startX + this.getPosition();
		double endY = startY + this.getViewHeight();
		double hoverEndY = startY + 25;

		if (isNonNegative(compareDoubles(mouseX, startX))
				&& isNonNegative(compareDoubles(mouseY, startY))
				&& isNegative(compareDoublesAsc(mouseX, endX))
				&& isNegative(compareDoublesAsc(mouseY, endY)))
			Client.getClickGui().setTooltip("");

		GL11.glDisable(intTable[xorMix(1452847021, 258871299)]);

		// Four rounded rects, each 0.5 units tighter than the last, alternate background and
		// outline colours to build a layered border.
		if (isNonZero2(settings.isOutlineEnabled() ? 1 : 0)) {

			RenderUtil.drawRoundedRect(startX - 2, startY - 2, endX + 2,
					endY + 5, 2, ColorTheme.PaletteColors.getBackground()
							.getRGB());
			RenderUtil.drawRoundedRect(startX - 1.5, startY - 1.5, endX + 1.5,
					endY + 4.5, 2, ColorTheme.PaletteColors.getOutline()
							.getRGB());
			RenderUtil.drawRoundedRect(startX - 1, startY - 1, endX + 1,
					endY + 5, 2, ColorTheme.PaletteColors.getBackground()
							.getRGB());
			RenderUtil.drawRoundedRect(startX - 0.5, startY - 0.5, endX + 0.5,
					endY + 3.5, 2, ColorTheme.PaletteColors.getOutline()
							.getRGB());
		}

		Color hue = ColorTheme.PaletteColors.getHighlight();

		// The body is drawn only once the animated height exceeds the 25-unit header.
		if (isPositive(compareDoubles(this.getViewHeight(), 25))) {

			RenderUtil.drawRoundedRect(startX, hoverEndY - 4, endX, endY + 3,
					2, ColorTheme.PaletteColors.getBackground().getRGB());

			if (isFlagSet(settings.isAccentEnabled() ? 1 : 0)) {

				RenderUtil.drawGradientRect(startX, hoverEndY - 2, endX,
						endY + 2, hue, new Color(hue.getRed(), hue.getGreen(),
								hue.getBlue(), intTable[xorMix(1217176862,
										293214897)]));
			}

			double scrollY = hoverEndY + this.getScrollOffset();

			class_1041 win = Client.mc.method_22683();
			double scale1 = win.method_4495();

			double scaledHeight = win.method_4502();

			int scissorX = (int) (startX * scale1);
			"".length();
			"".length();
			// GL scissor coordinates start at the bottom-left and use framebuffer pixels, so y is
			// flipped and every value is scaled. With scale 2, scaledHeight 270 and endY 200,
			// scissorY is 140.
			int scissorY = (int) ((scaledHeight - endY) * scale1);
			int scissorWidth = (int) (this.getPosition() * scale1);
			int scissorHeight = (int) ((endY - hoverEndY) * scale1);
			GL11.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);
			GL11.glEnable(intTable[2]);

			GL11.glPushMatrix();
			// Children draw in local coordinates, so the mouse position is shifted by the same
			// offsets below.
			GL11.glTranslated(startX, scrollY, 0);

			"".length();
			"".length();
			double localMouseX = mouseX - startX;
			double localMouseY = mouseY - scrollY;

			for (int i = intTable[xorMix(279808590, 1230714337)]; isLessThan(i,
					this.getChildCount()); ++i) {

				this.getChild(i).render(scale, localMouseX, localMouseY, partialTicks);
				("").length();
				if (((67 + 122 - 126 + 100 ^ 165 + 130 - 118 + 10)
						& (0x8e ^ 0xb2 ^ (0xa ^ 0x2e)
								^ -1)) != 0) {
					return;
				}
			}

			// Pairs with the push and enable above, so later drawing is neither translated nor
			// clipped.
			GL11.glPopMatrix();
			GL11.glDisable(intTable[2]);
		}

		RenderUtil.drawGlowRoundedRect(startX, startY + 2, endX, endY, 2,
				intTable[xorMix(-2117188715, -667354054)], 0, 0, 15, ColorTheme.PaletteColors
						.getBackground().getRGB());

		RenderUtil.drawRoundedRect(startX, startY, endX, hoverEndY, 2,
				ColorTheme.PaletteColors.getBackground().getRGB());

		// A thin line just under the header, in the highlight colour.
		boolean showAccentLine = isNonZero2(settings.isAccentEnabled() ? 1 : 0)
				&& isPositive(compareDoubles(this.getViewHeight(), 25));

		if (showAccentLine) {
			RenderUtil.drawRoundedRect(startX + 6, hoverEndY - 3, endX - 6,
					hoverEndY - 2.5, 0.25, hue.getRGB());
		}

		TextureFontRenderer font = Client.fontManager.primary();
		// Half the text height is taken from the header midpoint of 12.5. Text 9 units tall lands
		// 8 units below startY.
		double fontHeight = font.getStringHeight(this.getName()) / 2.0f;

		"".length();
		"".length();
		String name = this.getName();

		font.drawString(name + "", startX + 6,
				startY + (float) (12.5 - fontHeight),
				ColorTheme.PaletteColors.getText().getRGB());

		("").length();
		("").length();
	}

	/**
	 * Padding acts as a scroll velocity. It is added to the offset and then divided by
	 * 2^method_1534. With padding 8 and a value of 1, the offset gains 8 and the padding drops to
	 * 4.
	 */
	private void updateSizes() {
		this.setScrollOffset(this.getScrollOffset() + this.getPadding());
		this.setPadding(this.getPadding()
				/ Math.pow(2, Client.mc.method_1534()));
	}

	/**
	 * The left edge is the larger of the centred position and 4% of the width plus two
	 * halfRowWidth. The width is max(width/3, 300), capped so 2% of the width stays free on the
	 * right.
	 */
	private void setInitialBounds() {
		class_1041 sr = Client.mc.method_22683();
		double screenCenterX = sr.method_4486() / 2.0D;
		double halfWidth = this.getPosition() / 2;
		double minWidth = screenCenterX - halfWidth;
		double preferredWidth = sr.method_4486() * 0.04
				+ CategoryPanel.halfRowWidth * 2.0D;

		this.setHeight(Math.max(minWidth, preferredWidth));

		double widthByRatio = Math.max(Client.mc.method_22683().method_4486() / 3.0D,
				300);
		double maxWidth = sr.method_4486() - this.getHeight();
		double padding = sr.method_4486() * 0.02;
		double availableWidth = maxWidth - padding;
		this.setPosition(Math.min(widthByRatio, availableWidth));

		double targetMargin = sr.method_4502() / 2.0D
				- this.getTargetHeight() / 2;

		this.setMargin(targetMargin);
	}

	/**
	 * The step is scaled by 1 - |2p - 1| + 0.01: it is 0.01 at the ends and 1.01 at p = 0.5. With
	 * p = 0.5 and method_1534 = 1, p moves by 0.505. Which direction it moves is decided by the
	 * gate on visible.
	 */
	private void updateAnimation() {
		double easingFactor;

		if (isNonZero2(this.visible ? 1 : 0)) {
			double baseStep = this.animProgress;
			double easingStep = 1.0 - Math
					.abs(this.animProgress * 2.0 - 1.0);
			easingFactor = easingStep + 0.01;

			this.animProgress = baseStep - Client.mc.method_1534() / 2.0F
					* easingFactor;

			if ((89 + 137 - 90 + 5 ^ 3 + 68 - 35 + 100) == 0) {
				return;
			}
		} else {
			double baseStep = this.animProgress;
			double easingStep = 1.0 - Math
					.abs(this.animProgress * 2.0 - 1.0);
			easingFactor = easingStep + 0.01;

			this.animProgress = baseStep + Client.mc.method_1534() / 2.0F
					* easingFactor;
		}

		// Clamping keeps the height between 25 and 25 + target height.
		this.animProgress = MathUtil.clampDouble(0, this.animProgress, 1);

		this.setViewHeight(25.0D + this.animProgress * this.getTargetHeight());
		double margin = Client.mc.method_22683().method_4502() / 2.0D;
		double offsetHeight = this.getViewHeight() / 2;
		("").length();
		("").length();
		("").length();
		// Centres the animated panel vertically.
		this.setMargin(margin - offsetHeight);
	}

	@Override
	public void layout() {
		double newHeight = 25;

		Iterator i = this.children.iterator();

		while (isNonZero2(i.hasNext() ? 1 : 0)) {
			newHeight += ((Transformable) i.next()).getHeight() + 2;
			"".length();
			("").length();
			if (1 == decryptString4(1932583543,
							1745367214, "", 1096263475, 306898635)
									.length()) {
				return;
			}
		}

		double newHeightExtended = newHeight + 2;

		if (isPositive(compareDoublesDesc(newHeightExtended,
				25 + this.targetHeight))
				&& isPositive(compareDoublesDesc(this.targetHeight, 0))) {
			this.setViewHeight(25 + this.targetHeight);

			if ((0x13 ^ 0x3b ^ (0x39 ^ 0x15)) < 0) {
				return;
			}
		} else {
			this.setViewHeight(newHeightExtended);
		}

		this.updateScroll();
	}

	// mixes the arguments with the class seed
	public static int xorMix(int a, int b) {
		return (a ^ (xorSeed ^ b));
	}
}
