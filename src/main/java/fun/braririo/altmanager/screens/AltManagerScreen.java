package fun.braririo.altmanager.screens;

import fun.braririo.Client;
import fun.braririo.altmanager.screens.alt.AddAltScreen;
import fun.braririo.altmanager.screens.alt.DirectLoginScreen;
import fun.braririo.altmanager.screens.alt.EditAltScreen;
import fun.braririo.altmanager.screens.proxy.AddProxyScreen;
import fun.braririo.altmanager.screens.proxy.DirectUseScreen;
import fun.braririo.altmanager.screens.proxy.EditProxyScreen;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;

import java.awt.Color;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import meme.optifine.Alt;
import meme.optifine.AltManager;
import meme.optifine.ColorTheme;
import meme.optifine.MojangSessionLogin;
import meme.optifine.NameGenerator;
import meme.optifine.RenderUtil;
import meme.optifine.SortableEntry;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public final class AltManagerScreen extends BetterScreen {

    private final class_437 prevScreen;
    private final AltManager altManager;
    private AltsListGui altsList;
    private ProxyListGui proxyList;
    private int errorTimer;

    private class_4185 starButton;
    private class_4185 editButton;
    private class_4185 deleteButton;

    public AltManagerScreen(class_437 prevScreen, AltManager altManager) {
        super(new class_2585("Alt Manager"));
        this.prevScreen = prevScreen;
        this.altManager = altManager;
    }

    @Override
    public void method_25426() {
        this.altsList = new AltsListGui(this.field_22787, this, this.altManager.getAlts());
        this.proxyList = new ProxyListGui(this.field_22787, this, this.altManager, this.altManager.getProxies());

        int buttonWidth = (this.field_22789 - 48) / 5;

        this.method_25411(new BetterButtonWidget(8, this.field_22790 - 52, buttonWidth, 20, class_2561.method_30163("Add"), button -> this.field_22787.method_1507(new AddAltScreen(this, this.altManager))));
        this.method_25411(new BetterButtonWidget(8, this.field_22790 - 28, buttonWidth, 20, class_2561.method_30163("Generate"), button -> this.altManager.addAlt(new Alt(NameGenerator.generateName(), "", "", false))));
        this.method_25411(new BetterButtonWidget(16 + buttonWidth, this.field_22790 - 28, buttonWidth, 20, class_2561.method_30163("Direct Login"), button -> this.field_22787.method_1507(new DirectLoginScreen(this))));

        this.method_25411(new BetterButtonWidget(40 + (this.field_22789 - 48) * 4 / 5, this.field_22790 - 52, buttonWidth, 20, class_2561.method_30163("Add"), button -> this.field_22787.method_1507(new AddProxyScreen(this, this.altManager))));
        this.method_25411(new BetterButtonWidget(32 + (this.field_22789 - 48) * 3 / 5, this.field_22790 - 28, buttonWidth, 20, class_2561.method_30163("Direct use"), button -> this.field_22787.method_1507(new DirectUseScreen(this, this.altManager))));
        this.method_25411(new BetterButtonWidget(40 + (this.field_22789 - 48) * 4 / 5, this.field_22790 - 28, buttonWidth, 20, class_2561.method_30163("Generate"), button -> this.addProxies()));

        this.method_25411(this.starButton = new BetterButtonWidget(16 + (this.field_22789 - 48) / 5, this.field_22790 - 52, buttonWidth, 20, class_2561.method_30163("Favorite"), button -> this.pressFavorite()));
        this.method_25411(this.editButton = new BetterButtonWidget(24 + (this.field_22789 - 48) * 2 / 5, this.field_22790 - 52, buttonWidth, 20, class_2561.method_30163("Edit"), button -> this.pressEdit()));
        this.method_25411(this.deleteButton = new BetterButtonWidget(32 + (this.field_22789 - 48) * 3 / 5, this.field_22790 - 52, buttonWidth, 20, class_2561.method_30163("Delete"), button -> {
            if (this.altsList.getSelectedAlt() != null) {
                this.altManager.removeAlt(this.altsList.selected);
            }

            if (this.proxyList.getSelectedProxy() != null) {
                this.altManager.removeProxy(this.proxyList.selected);
            }
        }));

        this.method_25411(new BetterButtonWidget(24 + (this.field_22789 - 48) * 2 / 5, this.field_22790 - 28, buttonWidth, 20, class_2561.method_30163("Back"), button -> this.field_22787.method_1507(this.prevScreen)));
    }

    public void addProxies() {
        try {
            LinkedHashMap<SortableEntry, Integer> proxyList = new LinkedHashMap<>();

            for (Element element : Jsoup.parse(new URL(System.getProperty("braririo.proxyList", "https://hidemy.name/en/proxy-list/?maxtime=300&type=45#list")), 10000).getElementsByClass("table_block").get(0)
                    .getElementsByTag("tbody").get(0).getElementsByTag("tr")) {
                proxyList.put(new SortableEntry(element.getElementsByTag("td").get(0).text(),
                        Integer.parseInt(element.getElementsByTag("td").get(1).text()),
                        element.getElementsByTag("td").get(4).text().contains("5"), false),
                        Integer.parseInt(element.getElementsByTag("td").get(3).text().split(" ")[0]));
            }

            LinkedHashMap<SortableEntry, Integer> sortedMap = proxyList.entrySet().stream()
                    .sorted(Map.Entry.comparingByValue()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));

            if (sortedMap.size() > 0) {
                for (Map.Entry<SortableEntry, Integer> entry : sortedMap.entrySet()) {
                    if (this.altManager.addProxy(entry.getKey())) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            this.errorTimer = 8;
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean result = super.method_25402(mouseX, mouseY, button);

        this.altsList.method_25402(mouseX, mouseY, button);
        this.proxyList.method_25402(mouseX, mouseY, button);
        return result;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        this.altsList.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        this.proxyList.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        this.altsList.method_25406(mouseX, mouseY, button);
        this.proxyList.method_25406(mouseX, mouseY, button);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        this.altsList.method_25401(mouseX, mouseY, amount);
        this.proxyList.method_25401(mouseX, mouseY, amount);
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_DELETE) {
            if (this.altsList.getSelectedAlt() != null) {
                this.altManager.removeAlt(this.altsList.selected);
            }

            if (this.proxyList.getSelectedProxy() != null) {
                this.altManager.removeProxy(this.proxyList.selected);
            }
        }

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25393() {
        boolean flag = this.altsList.selected >= 0 && this.altsList.selected < this.altManager.getAlts().size() || this.proxyList.selected >= 0 && this.proxyList.selected < this.altManager.getProxies().size();

        this.starButton.field_22763 = flag;
        this.editButton.field_22763 = flag;
        this.deleteButton.field_22763 = flag;
    }

    public void pressLogin() {
        Alt tempAlt = this.altsList.getSelectedAlt();

        if (tempAlt == null) {
            return;
        }

        if (tempAlt.getUsername().equals(this.field_22787.method_1548().method_1676())) {
            return;
        }

        if (tempAlt.isCracked()) {
            MojangSessionLogin.loginOffline(tempAlt.getUsername());
        } else {
            String result = MojangSessionLogin.login(tempAlt.getLogin(), tempAlt.getPassword());
            if (!result.isEmpty()) {
                this.errorTimer = 8;
                return;
            }

            this.altManager.renameAlt(this.altsList.selected, this.field_22787.method_1548().method_1676());
        }
    }

    private void pressFavorite() {
        Alt tempAlt = this.altsList.getSelectedAlt();

        if (tempAlt != null) {
            this.altManager.setAltFavorite(this.altsList.selected, !tempAlt.isFavorite());
        }

        SortableEntry proxyAddress = this.proxyList.getSelectedProxy();

        if (proxyAddress != null) {
            this.altManager.setProxyFavorite(this.proxyList.selected, !proxyAddress.getActive());
        }
    }

    private void pressEdit() {
        Alt tempAlt = this.altsList.getSelectedAlt();

        if (tempAlt != null) {
            this.field_22787.method_1507(new EditAltScreen(this, this.altManager, tempAlt));
        }

        SortableEntry proxyAddress = this.proxyList.getSelectedProxy();

        if (proxyAddress != null) {
            this.field_22787.method_1507(new EditProxyScreen(this, this.altManager, proxyAddress));
        }
    }


    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        RenderUtil.drawRect(0, 0, this.field_22789, this.field_22790, ColorTheme.PaletteColors.getBackground());

        Color color = ColorTheme.PaletteColors.getPrimary();


        RenderUtil.drawRoundedRect(8, 48, this.field_22789 / 2f - 4, this.field_22790 - 68, 2, color.getRGB());
        RenderUtil.drawRoundedRect(this.field_22789 / 2f + 4, 48, this.field_22789 - 8, this.field_22790 - 68, 2, color.getRGB());


        float halfWidth = (this.field_22789 - 8) - this.field_22789 / 2f + 4;

        this.altsList.left = 4;
        this.altsList.right = this.field_22789 / 2 - 4;
        this.altsList.width = (int) halfWidth;
        this.altsList.top = 56;
        this.altsList.bottom = this.field_22790 - 70;

        this.altsList.method_25394(matrices, mouseX, mouseY, partialTicks);

        this.proxyList.left = this.field_22789 / 2;
        this.proxyList.right = this.field_22789 - 8;
        this.proxyList.width = (int) halfWidth;
        this.proxyList.top = 56;
        this.proxyList.bottom = this.field_22790 - 70;

        this.proxyList.method_25394(matrices, mouseX, mouseY, partialTicks);

        RenderUtil.drawRect(0, 0, this.field_22789, 20, color);
        RenderUtil.drawRect(0, this.field_22790 - 30, this.field_22789, this.field_22790, color);
        RenderUtil.drawRoundedRect(0, 0, this.field_22789, 40, 2, color.getRGB());
        RenderUtil.drawRoundedRect(0, this.field_22790 - 60, this.field_22789, this.field_22790, 2, color.getRGB());
        RenderUtil.drawRect(0, 40, this.field_22789, 48, ColorTheme.PaletteColors.getBackground());
        RenderUtil.drawRect(0, this.field_22790 - 68, this.field_22789, this.field_22790 - 60, ColorTheme.PaletteColors.getBackground());

        TextureFontRenderer fontRenderer = Client.fontManager.primary();

        fontRenderer.drawString("Alts", this.field_22789 / 4f - fontRenderer.getStringWidth("Alts") / 2f + 8, 20 - fontRenderer.getStringHeight("Alts") + 8, ColorTheme.PaletteColors.getText().getRGB());
        fontRenderer.drawString("Proxies", this.field_22789 / 4f * 3 - fontRenderer.getStringWidth("Proxies") - 4, 20 - fontRenderer.getStringHeight("Proxies") + 8, ColorTheme.PaletteColors.getText().getRGB());

        // red overlay that fades out after a failed login or proxy list fetch
        if (this.errorTimer > 0) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            class_4493.method_22078();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glColor4f(1.0f, 0.0f, 0.0f, this.errorTimer / 16f);

            GL11.glBegin(GL11.GL_QUADS);
            {
                GL11.glVertex2d(0.0f, 0.0f);
                GL11.glVertex2d(this.field_22789, 0.0f);
                GL11.glVertex2d(this.field_22789, this.field_22790);
                GL11.glVertex2d(0.0f, this.field_22790);
            }
            GL11.glEnd();

            GL11.glEnable(GL11.GL_TEXTURE_2D);
            class_4493.method_22076();
            GL11.glDisable(GL11.GL_BLEND);

            this.errorTimer--;
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        class_4493.method_22076();
        GL11.glDisable(GL11.GL_BLEND);

        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

}
