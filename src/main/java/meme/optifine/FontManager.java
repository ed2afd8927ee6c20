/*
 * Loads a fixed set of font renderers once and gets their glyph textures onto the GPU before any
 * of them is handed out. init builds every renderer through createFont, each sharing one static
 * worker pool and one static queue of pixel buffers. It then shuts the pool down and, while
 * waiting for it to finish, drains the queue on the calling thread, creating an OpenGL texture for
 * each buffer. The getters return fields chosen either directly or from the client's font style
 * setting. primary and secondary call init first, so the first call to either does the whole load.
 */
package meme.optifine;

import java.awt.Font;
import java.io.InputStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import fun.braririo.Client;

import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL30;

public class FontManager {

	/**
	 * Starts as the 41-point, zero-spacing font from init and can be swapped with setActiveFont;
	 * it is null until init runs.
	 */
	private TextureFontRenderer activeFont;

	public FontManager() {
	}

	/**
	 * Issues OpenGL calls, so it must run on the thread whose context is current; the initialized
	 * flag makes every later call return at once.
	 */
	public void init() {
		if (initialized)
			return;
		initialized = true;

		// set main fonts
		fontTiny = createFont("", Font.PLAIN, 190, 0);
		activeFont = createFont("", Font.PLAIN, 41, 0);
		defaultFont = createFont("", Font.PLAIN, 30, 0);
		fontStandard = createFont("", Font.PLAIN, 30, 0);
		fontLight = createFont("", Font.PLAIN, 41, 0);
		fontCondensed = createFont("", Font.PLAIN, 41, 0);
		fontSmallBold = createFont("", Font.PLAIN, 190, 0);
		fontSmallPlain = createFont("", Font.PLAIN, 96, 0);

		fontShadowSmall = createFont("", Font.PLAIN, 41, 0.2);
		fontShadowMedium = createFont("", Font.PLAIN, 30, 0.1);
		fontMediumBold = createFont("", Font.PLAIN, 41, -0.4);

		// other
		fontSerif = createFont("", Font.PLAIN, 30, -0.2);
		fontShadowLarge = createFont("", Font.PLAIN, 41, 1.0);
		fontNormal = createFont("", Font.PLAIN, 30, 0.9);
		fontMono = createFont("", Font.PLAIN, 41, -0.4);
		fontItalic = createFont("", Font.PLAIN, 30, -0.4);
		fontSans = createFont("", Font.PLAIN, 41, -0.5);
		fontBold = createFont("", Font.PLAIN, 30, -0.5);
		fontLarge = createFont("", Font.PLAIN, 41, -0.3);
		fontWide = createFont("", Font.PLAIN, 30, -0.1);
		fontBanner = createFont("", Font.PLAIN, 35, -0.6);
		fontDisplay = createFont("", Font.PLAIN, 27, -0.2);
		fontHuge = createFont("", Font.PLAIN, 35, -0.7);
		fontTitle = createFont("", Font.PLAIN, 25, -0.7);

		// Stop accepting new tasks; already queued ones still run
		loaderPool.shutdown();

		// Wait for pool to finish, then drain what it queued last
		boolean done = false;
		// done is read before the sleep and drain, so the pass that first sees the pool terminated
		// still drains once more, picking up buffers queued by the last tasks.
		while (!done) {
			done = loaderPool.isTerminated();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// Upload all created fonts to the GPU since the context is current
			// now
			while (!uploadQueue.isEmpty()) {

				PixelBuffer buffer = uploadQueue.poll();
				// Buffers with texture id 0 are dropped, since 0 is not a name OpenGL generates
				// for a texture.
				if (buffer.getTextureId() == 0)
					continue;

				class_4493.method_22081(buffer.getTextureId());

				// Blend, shade and texture parameters are set again for each buffer before its
				// upload.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glShadeModel(GL11.GL_SMOOTH);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
				// Uploads the buffer's RGBA bytes at its width and height into the texture bound
				// above, then builds its mipmap chain.
				GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, buffer.getWidth(), buffer.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer.getBuffer());
				GL30.glGenerateMipmap(GL11.GL_TEXTURE_2D);
			}
		}
	}

	// Fonts
	public TextureFontRenderer fontTiny;
	public TextureFontRenderer defaultFont;
	public TextureFontRenderer fontSmallBold;
	public TextureFontRenderer fontCondensed;
	public TextureFontRenderer fontLight;
	public TextureFontRenderer fontStandard;
	public TextureFontRenderer fontSmallPlain;

	public TextureFontRenderer fontShadowSmall;
	public TextureFontRenderer fontShadowMedium;
	public TextureFontRenderer fontMediumBold;

	// Other fonts
	public TextureFontRenderer fontSerif;
	public TextureFontRenderer fontShadowLarge;
	public TextureFontRenderer fontNormal;
	public TextureFontRenderer fontMono;
	public TextureFontRenderer fontItalic;
	public TextureFontRenderer fontSans;
	public TextureFontRenderer fontBold;
	public TextureFontRenderer fontLarge;
	public TextureFontRenderer fontWide;
	public TextureFontRenderer fontBanner;
	public TextureFontRenderer fontDisplay;
	public TextureFontRenderer fontHuge;
	public TextureFontRenderer fontTitle;

	/**
	 * Static, so every FontManager shares it; after init shuts it down it accepts no new tasks.
	 */
	private static final ThreadPoolExecutor loaderPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(8);
	/**
	 * Renderers add buffers here; they are removed only inside init, on the GL thread.
	 */
	private static final ConcurrentLinkedQueue<PixelBuffer> uploadQueue = new ConcurrentLinkedQueue<>();
	private boolean initialized = false;

	public TextureFontRenderer getActiveFont() {
		return activeFont;
	}

	public void setActiveFont(TextureFontRenderer f) {
		this.activeFont = f;
	}

	public TextureFontRenderer getStandardFont() {
		return fontStandard;
	}

	public TextureFontRenderer getDefaultFont() {
		return defaultFont;
	}

	/**
	 * Chooses a renderer by the client's font style setting; before modules exist it returns
	 * defaultFont.
	 */
	public TextureFontRenderer getSizedFont() {
		if (Client.getModules() == null)
			return defaultFont;
		switch (Client.getModules().clientSettings.getFontStyle()) {
		default:return null;
		case SHADOW:
			return fontShadowMedium;
		case SERIF:
			return fontSerif;
		case NORMAL:
			return fontNormal;
		case ITALIC:
			return fontItalic;
		case WIDE:
			return fontWide;
		case DISPLAY:
			return fontDisplay;
		case TITLE:
			return fontTitle;
		case BOLD:
			return fontBold;
		case DEFAULT:
			return defaultFont;
		}
	}

	public TextureFontRenderer getLargeFont() {
		return fontSmallBold;
	}

	public TextureFontRenderer getPlainFont() {
		return fontSmallPlain;
	}

	public TextureFontRenderer getTinyFont() {
		return fontTiny;
	}

	/**
	 * Same lookup as getSizedFont but mapped to a second set, e.g. SERIF gives fontMediumBold
	 * rather than fontSerif; before modules exist it returns fontLight.
	 */
	public TextureFontRenderer getShadowFont() {
		if (Client.getModules() == null)
			return fontLight;
		switch (Client.getModules().clientSettings.getFontStyle()) {
			default: return null;
			case SHADOW:
				return fontShadowSmall;
			case SERIF:
				return fontMediumBold;
			case NORMAL:
				return fontShadowLarge;
			case ITALIC:
				return fontMono;
			case WIDE:
				return fontLarge;
			case DISPLAY:
				return fontBanner;
			case TITLE:
				return fontHuge;
			case BOLD:
				return fontSans;
			case DEFAULT:
				return fontLight;
		}
	}

    /**
     * Any exception while reading or parsing the stream lands in the catch, which builds a plain
     * SansSerif font at the same size and keeps the requested spacing.
     */
    private TextureFontRenderer createFont(String name, int style, int size, double spacing) {
        try (InputStream in = getClass().getResourceAsStream("" + name)) {
            Font f = Font.createFont(style, in).deriveFont(style, size);
            return new TextureFontRenderer(loaderPool, uploadQueue, f, spacing);
        } catch (Exception e) {
            return new TextureFontRenderer(loaderPool, uploadQueue, new Font(Font.SANS_SERIF, Font.PLAIN, size), spacing);
        }
    }

	/**
	 * Runs init first, so the first caller waits for every font to load and upload.
	 */
	public TextureFontRenderer primary() {
		init();
		return getShadowFont();
	}

	/**
	 * Like primary, but returns the style-chosen font from getSizedFont.
	 */
	public TextureFontRenderer secondary() {
		init();
		return getSizedFont();
	}

}
