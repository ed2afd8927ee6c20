package meme.optifine;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.TreeMap;

public final class ModuleRegistry {

    public final FastBreak component01;
    public final FlightModule component02;
    public final WTap component03;
    public final Keystrokes component04;
    public final SpeedModule component05;
    public final ReachDisplay component06;
    public final AutoPlace component07;
    public final TimerLimitModule component08;
    public final AutoChatModule component09;
    public final ArrayListSettings renderMode;
    public final AutoTotem3 component11;
    public final ChatCalculator component12;
    public final Module2 component13;
    public final HudBarRenderer component14;
    public final GroundSpoofModule component15;
    public final AutoDisable component16;
    public final PanicModule component17;
    public final BowExploit component18;
    public final ValueElement component19;
    public final ClientSettings clientSettings;
    public final EmptyMiscModule component21;
    public final NoSlow component22;
    public final AutoEquip component23;
    public final ItemUseCooldownTicker component24;
    public final Ambience cooldownTimer;
    public final AntiBot component26;
    public final AnimatedListRenderer component27;
    public final BlockBreakOverlay component28;
    public final EntityBoxOverlay component29;
    public final ExtraRenderer component30;
    public final GammaModule component31;
    public final OptionFlags component32;
    public final PositionPredictor component33;
    public final TrajectoryRenderer component34;
    public final EmptyThirdModule component35;
    public final AutoPotion component36;
    public final AutoPotionModule component37;
    public final PotionRefill component38;
    public final AutoSprint component39;
    public final EntityInteractFilter component40;
    public final AutoRespawn component41;
    public final EventListenerElement component42;
    public final Velocity velocity;
    public final NoPush noPush;
    public final Hitboxes hitboxes;
    public final Reach reach;
    public final NotificationStyle settingMode;
    public final HudModule hudModule;
    public final AutoClicker autoClicker;
    public final FreeCam freeCam;
    public final FluidFilter fluidFilter;
    public final NoClip noClip;
    public final Notifications entityApproach;
    public final PauseModule pauseModule;
    public final ChestStealer chestStealer;
    public final TimerModule speedModule;
    public final ColorSettings colorSettings;
    public final OverlayElement overlayElement;
    private final TreeMap<String, Module> modulesByName = new TreeMap<>((o, o2) -> o.compareToIgnoreCase(o2));
    public final AutoJump component66;
    public final NoCobwebSlowdown component81;
    public final MotionStopper component85;
    public final KeyBindPulse component115;

    public ModuleRegistry() {
        component81 = new NoCobwebSlowdown();
        component34 = new TrajectoryRenderer();
        component115 = new KeyBindPulse();
        component02 = new FlightModule();
        clientSettings = new ClientSettings();
        component17 = new PanicModule();
        component23 = new AutoEquip();
        component05 = new SpeedModule();
        component85 = new MotionStopper();
        component31 = new GammaModule();
        component32 = new OptionFlags();
        cooldownTimer = new Ambience();
        component16 = new AutoDisable();
        component42 = new EventListenerElement();
        component39 = new AutoSprint();
        component26 = new AntiBot();
        component41 = new AutoRespawn();
        component11 = new AutoTotem3();
        component37 = new AutoPotionModule();
        component22 = new NoSlow();
        component14 = new HudBarRenderer();
        component19 = new ValueElement();
        renderMode = new ArrayListSettings();
        component29 = new EntityBoxOverlay();
        component35 = new EmptyThirdModule();
        component03 = new WTap();
        component66 = new AutoJump();
        component04 = new Keystrokes();
        component06 = new ReachDisplay();
        component27 = new AnimatedListRenderer();
        component15 = new GroundSpoofModule();
        component36 = new AutoPotion();
        component13 = new Module2();
        component40 = new EntityInteractFilter();
        component28 = new BlockBreakOverlay();
        component24 = new ItemUseCooldownTicker();
        component21 = new EmptyMiscModule();
        component09 = new AutoChatModule();
        component01 = new FastBreak();
        component12 = new ChatCalculator();
        component18 = new BowExploit();
        component38 = new PotionRefill();
        component30 = new ExtraRenderer();
        component08 = new TimerLimitModule();
        component07 = new AutoPlace();
        component33 = new PositionPredictor();
        velocity = new Velocity();
        noPush = new NoPush();
        hitboxes = new Hitboxes();
        reach = new Reach();
        settingMode = new NotificationStyle();
        hudModule = new HudModule();
        autoClicker = new AutoClicker();
        freeCam = new FreeCam();
        fluidFilter = new FluidFilter();
        noClip = new NoClip();
        entityApproach = new Notifications();
        pauseModule = new PauseModule();
        chestStealer = new ChestStealer();
        speedModule = new TimerModule();
        colorSettings = new ColorSettings();
        overlayElement = new OverlayElement();
        try {
            // register every module field under the field's name
            for (Field field : ModuleRegistry.class.getDeclaredFields()) {
                if (field.get(this) instanceof Module) {
                    final Module module = (Module) field.get(this);
                    this.modulesByName.put(field.getName(), module);
                }
            }
        } catch (final Exception e) {
            throw new RuntimeException();
        }
        final File directory = fun.braririo.Client.getDirectory().toFile();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        for (final File entry : directory.listFiles()) {

        }
    }

    public Module getModule(final String name) {
        return this.modulesByName.get(name);
    }

    public Collection<Module> getValues() {
        return Collections.unmodifiableCollection(this.modulesByName.values());
    }
}
