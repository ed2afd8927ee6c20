/*
 * Draws an animated, sorted list of module names as a screen overlay, anchored to a corner or edge
 * chosen through the settings' X and Y fractions. addModule queues enabled modules as entries,
 * each with a 0..1 progress value. On each render call the list is sorted, and the first pass
 * eases every progress toward 1 or 0 and paints the row backgrounds. The second pass walks the
 * same geometry again to draw accent lines, side bars or an outline frame, then the text on top of
 * them. The fraction of a row that shows, in both width and height, is that row's progress.
 */
package meme.optifine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

import fun.braririo.Client;
import net.minecraft.class_1041;
import net.minecraft.class_4587;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

/**
 * Holds its own entry list, but reads layout, colors and font from a shared static settings
 * object.
 */
public final class ArrayListRenderer {

    /**
     * Supplies width and height through method_4486 and method_4502; taken once in the
     * constructor.
     */
    private final class_1041      window;
    /**
     * Public and mutable; render sorts it in place each frame, and entries stay in it after fading
     * out.
     */
    public  ArrayList<ModuleEntry> entries = new ArrayList<>();
    /**
     * Read when the class is initialized, so Client.getModules() must already return its modules
     * before the first use of this class.
     */
    private static final ArrayListSettings            settings = fun.braririo.Client.getModules().renderMode;

    /**
     * Draws in two passes over the same sorted list, so every background is painted before any
     * accent or text; the passes must compute identical row rectangles, or the accents would drift
     * off their rows.
     */
    public void render(class_4587 stack) {
        // Sorting each frame means a change of sorting mode or font takes effect at once; it uses
        // ModuleEntry.compareTo.
        Collections.sort(entries);
        TextureFontRenderer fontRenderer = settings.getFontRenderer();
        final double               width    = window.method_4486();
        final double               height   = window.method_4502();
        // Running distance from the anchor along Y; it grows downward or shrinks upward depending
        // on which half of the screen the anchor is in.
        double                     offset   = 0;

        for (int i = 0; i < entries.size(); i++) {
            ModuleEntry mod = entries.get(i);

            // fade the entry out when it should not be shown, otherwise fade it in
            if (!mod.module.isEnabled() || !settings.isEnabled() || settings.hideRenderModules() && mod.module.getCategory() == Category.RENDER) {
                // Eases toward 0 by a third of the gap times Client.mc.method_1534(); with that
                // factor at 1, progress goes 0.9, 0.6, 0.4, and so on, and the clamp keeps
                // overshoot within 0..1.
                mod.progress += (0 - mod.progress) * Client.mc.method_1534() / 3;
                mod.progress = MathUtil.clampDouble(0, mod.progress, 1);

                // Once nearly invisible, the row takes no space at all, because the continue also
                // skips the offset step.
                if (Math.abs(mod.progress) < 1e-3) {
                    continue;
                }
            } else {
                // Same easing toward 1: with a factor of 1, progress goes 0, 0.333, 0.556, 0.704.
                mod.progress += (1 - mod.progress) * Client.mc.method_1534() / 3;
                mod.progress = MathUtil.clampDouble(0, mod.progress, 1);
            }

            final String module     = mod.module.getName();
            double targetSize = fontRenderer.getStringWidth(module) * mod.progress;
            // Row height includes the spacing, and both parts scale with progress, so a fading row
            // shrinks and the rows below it slide up smoothly.
            final double   textHeight = fontRenderer.getStringHeight(module) * mod.progress + settings.getSpacing() * mod.progress;

            double rectYStart;
            double rectYEnd;

            // An anchor in the lower half stacks rows upward, so the rectangle ends at the running
            // position; e.g. posY 0.8 with height 300 puts the first row's bottom at 240.
            if (settings.getPosY() > 0.5) {
                rectYStart = offset - textHeight + settings.getPosY() * height;
                rectYEnd   = offset + settings.getPosY() * height;
            } else {
                rectYStart = offset + settings.getPosY() * height;
                rectYEnd   = offset + textHeight + settings.getPosY() * height;
            }

            double rectXStart;
            double rectXEnd;

            // An anchor in the right half right-aligns rows, so text grows leftward from
            // posX*width; e.g. posX 1, width 400 and a text width of 50 give 350..400.
            if (settings.getPosX() > 0.5) {
                rectXStart = settings.getPosX() * width - targetSize;
                rectXEnd   = settings.getPosX() * width;
            } else {
                rectXStart = settings.getPosX() * width;
                rectXEnd   = settings.getPosX() * width + targetSize;
            }

            // Right-aligned rows widen to the left by the line width; left-aligned rows shift
            // right by it, leaving a gap at their left edge where the accent line is drawn later.
            if (settings.isLineEnabled()) {
                if (settings.getPosX() > 0.5) rectXStart -= settings.getLineWidth();
                else {
                    rectXStart += settings.getLineWidth();
                    rectXEnd += settings.getLineWidth();
                }
            }


            double surroundingOffset = 0;
            double surroundingOffsetRight = 0;
            // Adds 2 units of padding on the outer side, meaning left for right-aligned rows and
            // right for left-aligned ones, except in LINE mode or compact mode.
            if (settings.getMode() != ArrayListSettings.Mode.LINE && !settings.isCompact()) {
                if (settings.getPosX() > 0.5) surroundingOffset = 2;
                else surroundingOffsetRight = 2;
            }

            if (settings.hasBackground()) {
                if (settings.glow.getValue()) {
                    // Brightness and alpha are 0..1 fractions scaled to 0..255; the glow uses the
                    // brightness for all three channels, alpha divided by 1.5, and a radius of 25
                    // times progress.
                    int customColori2 = (int) (255 * settings.getBackgroundBrightness());
                    int customColori = (int) (255 * settings.getBackgroundAlpha());
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    RenderUtil.drawGlowRoundedRect(rectXStart - surroundingOffset, rectYStart, rectXEnd + surroundingOffsetRight, rectYEnd, 0, 0, 0, 0, 25 * mod.progress, new Color(customColori2, customColori2, customColori2, (int) (customColori / 1.5)).getRGB());
                }
                // The four-argument drawRect takes no color, so the gray background color is set
                // through glColor4f right before it.
                GL11.glColor4f(settings.getBackgroundBrightness(), settings.getBackgroundBrightness(), settings.getBackgroundBrightness(), settings.getBackgroundAlpha());
                RenderUtil.drawRect(rectXStart - surroundingOffset, rectYStart, rectXEnd + surroundingOffsetRight, rectYEnd);
            }

            // Moves the running position by this row's height in the stacking direction, so the
            // next row starts where this one ended.
            if (settings.getPosY() > 0.5) {
                offset -= textHeight;
            } else {
                offset += textHeight;
            }
        }


        // The second pass restarts at the anchor so its rectangles match the first pass.
        offset = 0;
        // Marks the first visible row, which alone gets the end cap of the OUTLINE frame.
        boolean first = true;
        for (int i = 0; i < entries.size(); i++) {
            ModuleEntry mod = entries.get(i);
            // a faded-out entry draws nothing, so the first visible one gets the top edge
            if (Math.abs(mod.progress) < 1e-3) {
                continue;
            }

            String module = mod.module.getName();
            double targetSize = fontRenderer.getStringWidth(module) * mod.progress;
            // Text height without spacing is kept apart from the full row height so the text can
            // be centered inside the taller row.
            double textHeight = fontRenderer.getStringHeight(module) * mod.progress;
            double fullHeight = textHeight + settings.getSpacing() * mod.progress;

            double rectYStart;
            double rectYEnd;

            if (settings.getPosY() > 0.5f) {
                rectYStart = offset - fullHeight + settings.getPosY() * height;
                rectYEnd   = offset + settings.getPosY() * height;
            } else {
                rectYStart = offset + settings.getPosY() * height;
                rectYEnd   = offset + fullHeight + settings.getPosY() * height;
            }

            double rectXStart;
            double rectXEnd;

            if (settings.getPosX() > 0.5) {
                rectXStart = settings.getPosX() * width - targetSize;
                rectXEnd   = settings.getPosX() * width;
            } else {
                rectXStart = settings.getPosX() * width;
                rectXEnd   = settings.getPosX() * width + targetSize;
            }


            if (settings.isLineEnabled()) {
                if (settings.getPosX() > 0.5) rectXStart -= settings.getLineWidth();
                else {
                    rectXStart += settings.getLineWidth();
                    rectXEnd += settings.getLineWidth();
                }
            }

            if (settings.isLineEnabled()) {
                // For right-aligned rows the bar sits inside the row's right end; for left-aligned
                // rows it fills the gap left of rectXStart made earlier.
                if (settings.getPosX() > 0.5) RenderUtil.drawRect(rectXEnd - settings.getLineWidth(), rectYStart, rectXEnd, rectYEnd, ColorTheme.colorAt(rectYStart * 3));
                else RenderUtil.drawRect(rectXStart - settings.getLineWidth(), rectYStart, rectXStart, rectYEnd, ColorTheme.colorAt(rectYStart * 3));
            }

            // The theme color is sampled at three times the row's top Y, so each row, and each
            // edge drawn at another Y, can get a different color.
            Color colorM = ColorTheme.colorAt(rectYStart * 3);
            boolean outline = settings.glow.getValue();
            // The same theme color at alpha 60, passed as the border color to the glow draws.
            int backgroundColor = new Color(colorM.getRed(), colorM.getGreen(), colorM.getBlue(), 60).getRGB();

            if (settings.getPosX() > 0.5d) {

                switch (settings.getMode()) {
                    case LINE:
                        if (outline) RenderUtil.drawGlowRoundedRect(rectXStart - 1, rectYStart + textHeight * 0.1, rectXStart, rectYEnd - textHeight * 0.1, 0.5, colorM.getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                        else RenderUtil.drawRoundedRect(rectXStart - 1, rectYStart + textHeight * 0.1, rectXStart, rectYEnd - textHeight * 0.1, 0.5, colorM.getRGB());
                        break;
                    case SIDE:
                        drawSideQuad(rectYStart, rectYEnd, rectXStart, colorM, outline, backgroundColor, true, 15 * mod.progress);
                        break;
                    case OUTLINE: {
                        // skip following entries that are almost faded out
                        int next = 1;
                        // Finds the next row that will connect to the frame; rows below 0.05
                        // progress are passed over, a higher threshold than the 1e-3 used to skip
                        // drawing.
                        while (i + next < entries.size() && entries.get(i + next).progress < 0.05) {
                            next++;
                        }

                        if (settings.getPosY() > 0.5f) {
                            // Rows grow upward here, so the first row is the bottom one: the cap
                            // goes under it and connectors run along each row's top edge.
                            if (first) {
                                drawQuad(rectXStart - 1, rectYEnd, rectXEnd, rectYEnd + 1, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                            }
                            drawQuad(rectXStart - 1, rectYStart, rectXStart, rectYEnd, colorM, outline, backgroundColor, 15 * mod.progress);

                            // connect to the next visible entry
                            if (i + next < entries.size()) {
                                ModuleEntry m = entries.get(i + next);
                                // Inner X edge of the next row, computed as in the geometry above
                                // but with its width scaled by both progresses; e.g. posX 1, width
                                // 400, next text width 50, both progresses 1 and no line give 350.
                                final double stringSize = settings.getPosX() * width - (fontRenderer.getStringWidth(m.module.getName()) * m.progress * mod.progress) - (settings.isLineEnabled() ? settings.getLineWidth() : 0);
                                // When this row reaches further left than the next one, the
                                // connector spans the width difference; otherwise a thin strip is
                                // drawn above this row's top instead.
                                if (rectXStart > stringSize) {
                                    drawQuad(rectXStart - 1, rectYStart, stringSize - 1, rectYStart + m.progress * mod.progress, colorM, outline, backgroundColor, 15 * mod.progress);
                                } else if (outline) {
                                    RenderUtil.drawGlowRoundedRect(rectXStart - 1, rectYStart - m.progress * mod.progress, stringSize - 1, rectYStart, 0, colorM.getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                                } else {
                                    RenderUtil.drawRect(rectXStart - 1, rectYStart - m.progress * mod.progress, stringSize - 1, rectYStart, ColorTheme.colorAt(rectYStart * 3));
                                }
                                // This break leaves the switch, so the closing top edge below is
                                // drawn only for the last connected row.
                                break;
                            }
                            if (outline) {
                                RenderUtil.drawGlowRoundedRect(rectXStart - 1, rectYStart - 1, rectXEnd, rectYStart, 0, colorM.getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                                break;
                            }
                            RenderUtil.drawRect(rectXStart - 1, rectYStart - 1, rectXEnd, rectYStart, ColorTheme.colorAt(rectYStart * 3));
                            break;
                        }

                        // Rows grow downward here, so the first row gets a top cap and connectors
                        // run along each row's bottom edge toward the next row.
                        if (first) {
                            if (outline) RenderUtil.drawGlowRoundedRect(rectXStart - 1, rectYStart - 1, rectXEnd, rectYStart, 0, colorM.getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                            else RenderUtil.drawRect(rectXStart - 1, rectYStart - 1, rectXEnd, rectYStart, ColorTheme.colorAt(rectYStart * 3));
                        }
                        drawQuad(rectXStart - 1, rectYStart, rectXStart, rectYEnd, colorM, outline, backgroundColor, 15 * mod.progress);

                        // connect to the next visible entry
                        if (i + next < entries.size()) {
                            ModuleEntry m = entries.get(i + next);
                            // Same inner X edge as for upward stacking; the connector thickness is
                            // the product of both progresses, so it thins as either row fades.
                            final double stringSize = settings.getPosX() * width - (fontRenderer.getStringWidth(m.module.getName()) * m.progress * mod.progress) - (settings.isLineEnabled() ? settings.getLineWidth() : 0);
                            if (rectXStart > stringSize) {
                                if (outline) RenderUtil.drawGlowRoundedRect(rectXStart - 1, rectYEnd - m.progress * mod.progress, stringSize - 1, rectYEnd, 0, ColorTheme.colorAt(rectYEnd * 3).getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                                else RenderUtil.drawRect(rectXStart - 1, rectYEnd - m.progress * mod.progress, stringSize - 1, rectYEnd, ColorTheme.colorAt(rectYEnd * 3));
                            } else {
                                drawQuad(rectXStart - 1, rectYEnd, stringSize - 1, rectYEnd + m.progress * mod.progress, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                            }
                            break;
                        }
                        // No further visible row, so the frame closes with a 1-unit edge under
                        // this row.
                        drawQuad(rectXStart - 1, rectYEnd, rectXEnd, rectYEnd + 1, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                        break;
                    }
                    default:
                        break;
                }
            } else {

                switch (settings.getMode()) {
                    case LINE:
                        if (outline) RenderUtil.drawGlowRoundedRect(rectXEnd, rectYStart + textHeight * 0.1, rectXEnd + 1, rectYEnd - textHeight * 0.1, 0.5, colorM.getRGB(), 0, 0, 15 * mod.progress, backgroundColor);
                        else RenderUtil.drawRoundedRect(rectXEnd, rectYStart + textHeight * 0.1, rectXEnd + 1, rectYEnd - textHeight * 0.1, 0.5, ColorTheme.colorAt(rectYStart * 3).getRGB());
                        break;
                    case SIDE:
                        drawSideQuad(rectYStart, rectYEnd, rectXEnd, colorM, outline, backgroundColor, false, 15 * mod.progress);
                        break;
                    case OUTLINE: {
                        // skip following entries that are almost faded out
                        int next = 1;
                        while (i + next < entries.size() && entries.get(i + next).progress < 0.05) {
                            next++;
                        }

                        if (settings.getPosY() > 0.5f) {
                            if (first) {
                                // For left alignment the cap extends left past the line width when
                                // a line is enabled, so it also covers the accent line area.
                                drawQuad(rectXStart - (settings.isLineEnabled() ? settings.getLineWidth() : 0), rectYEnd, rectXEnd + 1, rectYEnd + 1, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                            }
                            drawQuad(rectXEnd + 1, rectYStart, rectXEnd, rectYEnd, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);

                            // connect to the next visible entry
                            if (i + next < entries.size()) {
                                ModuleEntry m = entries.get(i + next);
                                // For left alignment the next row's inner edge lies right of
                                // posX*width: the scaled text width plus any line width are added.
                                final double stringSize = settings.getPosX() * width + (fontRenderer.getStringWidth(m.module.getName()) * m.progress * mod.progress) + (settings.isLineEnabled() ? settings.getLineWidth() : 0);
                                if (rectXEnd < stringSize) {
                                    drawQuad(rectXEnd + 1, rectYStart, stringSize + 1, rectYStart + m.progress * mod.progress, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);
                                } else {
                                    drawQuad(rectXEnd + 1, rectYStart - m.progress * mod.progress, stringSize + 1, rectYStart, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);
                                }
                                break;
                            }
                            // Closing edge across the top of the last row when rows stack upward.
                            drawQuad(rectXStart - (settings.isLineEnabled() ? settings.getLineWidth() : 0), rectYStart - 1, rectXEnd + 1, rectYStart, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);
                            break;
                        }

                        if (first) {
                            drawQuad(rectXStart - (settings.isLineEnabled() ? settings.getLineWidth() : 0), rectYStart - 1, rectXEnd + 1, rectYStart, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);
                        }
                        drawQuad(rectXEnd + 1, rectYStart, rectXEnd, rectYEnd, ColorTheme.colorAt(rectYStart * 3), outline, backgroundColor, 15 * mod.progress);

                        // connect to the next visible entry
                        if (i + next < entries.size()) {
                            ModuleEntry m = entries.get(i + next);
                            // Same right-side inner edge, used to join this row's bottom to the
                            // next row.
                            final double stringSize = settings.getPosX() * width + (fontRenderer.getStringWidth(m.module.getName()) * m.progress * mod.progress) + (settings.isLineEnabled() ? settings.getLineWidth() : 0);
                            if (rectXEnd > stringSize) {
                                drawQuad(rectXEnd + 1, rectYEnd, stringSize + 1, rectYEnd + m.progress * mod.progress, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                            } else {
                                drawQuad(rectXEnd + 1, rectYEnd - m.progress * mod.progress, stringSize + 1, rectYEnd, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                            }
                            break;
                        }
                        // Closing edge across the bottom of the last row when rows stack downward.
                        drawQuad(rectXStart - (settings.isLineEnabled() ? settings.getLineWidth() : 0), rectYEnd, rectXEnd + 1, rectYEnd + 1, ColorTheme.colorAt(rectYEnd * 3), outline, backgroundColor, 15 * mod.progress);
                        break;
                    }
                    default:
                        break;
                }
            }

            // The matrix push and pop keep the translate and scale local to this row's text.
            GL11.glPushMatrix();

            double drawX = rectXStart;
            // Centers the text in the row: with spacing 4 and progress 1 the text starts 2 units
            // below the row top.
            double drawY = rectYStart + (rectYEnd - rectYStart - textHeight) / 2;


            GL11.glTranslated(drawX, drawY, 1);
            // Scaling by progress makes the text grow from the row's start corner in step with the
            // rectangle.
            GL11.glScaled(mod.progress, mod.progress, 1);

            if (settings.isTextShadow()) fontRenderer.drawStringWithShadow(module, 0, 0, ColorTheme.colorAt(rectYStart * 3).getRGB());
            else fontRenderer.drawString(module, 0, 0, ColorTheme.colorAt(rectYStart * 3).getRGB());

            GL11.glPopMatrix();

            // Advances by the full row height, spacing included, as the first pass did.
            if (settings.getPosY() > 0.5f) {
                offset -= fullHeight;
            } else {
                offset += fullHeight;
            }
            // Set after the first row actually drawn, since faded rows continue before reaching
            // here.
            first = false;
        }
    }

    /**
     * With outline set, draws a glow rectangle with radius 0 in the given color and border color;
     * without it, the plain rectangle takes its color from the theme at y1*3, and the color
     * argument is not used.
     */
    private void drawQuad(double x1, double y1, double x2, double y2, Color color, boolean outline, int borderColor, double glow) {
        if (outline) RenderUtil.drawGlowRoundedRect(x1, y1, x2, y2, 0, color.getRGB(), 0, 0, glow, borderColor);
        else RenderUtil.drawRect(x1, y1, x2, y2, ColorTheme.colorAt(y1 * 3));
    }

    /**
     * Draws a bar one line width wide centered on x, moved 1 unit left for right-aligned rows and
     * 1 unit right for left-aligned rows.
     */
    private void drawSideQuad(double y1, double y2, double x, Color color, boolean outline, int borderColor, boolean rightAligned, double glow) {

        int shadowOffset;
        if (rightAligned) {
            shadowOffset = 1;
        } else {
            shadowOffset = -1;
        }

        if (outline) RenderUtil.drawGlowRoundedRect(x - settings.getLineWidth() / 2 - shadowOffset, y1, x + settings.getLineWidth() / 2 - shadowOffset, y2, 0, color.getRGB(), 0, 0, glow, borderColor);
        else RenderUtil.drawRect(x - settings.getLineWidth() / 2 - shadowOffset, y1, x + settings.getLineWidth() / 2 - shadowOffset, y2, ColorTheme.colorAt(y1 * 3));
    }

    public void addModule(final Module module) {
        final ModuleEntry entry = new ModuleEntry(module);

        // Disabled modules are ignored, and because entries compare by module identity, adding the
        // same module twice keeps only one entry.
        if (!module.isEnabled() || entries.contains(entry)) return;

        // A new entry starts with progress 0, so it fades in on the following frames.
        entries.add(entry);
    }

    /**
     * Uses the raw Comparable type, so compareTo casts its argument and fails with
     * ClassCastException for anything that is not a ModuleEntry.
     */
    private static final class ModuleEntry implements Comparable {
        private final Module module;
        /**
         * Visibility fraction from 0 to 1, written by render's easing and read by every size
         * computation.
         */
        public         double   progress;

        @Override
        public int compareTo(@NotNull Object o) {
            return compareEntries((ModuleEntry) o);
        }

        @Override
        public int hashCode() {
            // Hashes by module so equal entries, which share the same module instance, also share
            // a hash code, as contains and hash collections need.
            return module.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ModuleEntry)) return false;
            // Compares module references, not names, so two distinct modules with the same name
            // both stay in the list.
            return module == ((ModuleEntry) obj).module;
        }

        public ModuleEntry(Module m) {
            module = m;
        }

        /**
         * Alphabetical mode compares names ignoring case; any other mode puts wider names first.
         */
        public int compareEntries(@NotNull ModuleEntry other) {
            boolean alphabetical = settings.getSorting() == ArrayListSettings.Sorting.ALPHABETICAL;
            if (alphabetical) return module.getName().compareToIgnoreCase(other.module.getName());
            else {
                // Without a font renderer every pair compares equal, and since Collections.sort is
                // stable the list keeps its current order.
                if (settings.getFontRenderer() == null) return 0;
                float bValue = settings.getFontRenderer().getStringWidth(other.module.getName()) * 10000;
                float aValue = settings.getFontRenderer().getStringWidth(module.getName()) * 10000;
                // Widths are multiplied by 10000 before the int cast so small differences still
                // order; e.g. this 52.5 and other 40 give 400000 - 525000 = -125000, so the wider
                // entry sorts first.
                return (int) (bValue - aValue);
            }
        }
    }

    /**
     * Needs Client.mc to be set up already, since the window is fetched here through method_22683.
     */
    public ArrayListRenderer() {
        window = fun.braririo.Client.mc.method_22683();
    }
}
