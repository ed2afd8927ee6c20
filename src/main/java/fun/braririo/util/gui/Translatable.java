package fun.braririo.util.gui;

import fun.braririo.Client;

import meme.optifine.ClientSettings;

public enum Translatable {

    DOUBLE_SLIDER_SETTING(
            "This Setting is needed to setup hud element position on screen.", "Эта опция нужна чтобы установить позицию на мониторе.", false),
    DANGER("§c! Do not change anything if you dont understand how it works !", "§c! Не изменяйте ничего, если не понимаете, как оно работает !", false),
    ANTIBOT_DESC("This module is removing anticheat bots to prevent killaura to attack them.", "Данный модуль убирает ботов от античита, чтобы killaura их не била.", false),
    ANTIBOT_PL_CHECK_LT("Is needed for Living Time check to avoid false positives.\nNot necessary", "Нужно для проверки через время жизни.\nНе обязательно.", false),
    ANTIBOT_BAD_HEALTH("Checks if hp is too high. Unstable.", "Проверяет если значение HP слишком высоко. Нестабильно.", false),
    ANTIBOT_BAD_GROUND("Checks for invalid ground moves, what cant be done with legit players", "Проверяет на невалидные движения на земле, которые не могут быть совершены игроками.", false),
    ANTIBOT_BAD_AIR("Checks for air abuse, too long in air, what can be done by legit player", "Проверяет если игрок слишком долго в воздухе и то, что это не может быть соверешно честным игроком.", false),
    ANTIBOT_BRACKETS("Checks what name doesnt contain brackets", "Проверяет, что имя не содержит скобки.", false),
    ANTIBOT_NAME_EQUAL("Checks what names are the same, but with different living time", "Проверяет, что имена одинаковые, но с разным временем жизни.", false),
    AUTOARMOR_DESC("Equips your armor automatically.", "Автоматически надевает броню.", false),
    AUTOARMOR_DELAY("Delay in ticks between armor swapping.\n1 tick = 50 milliseconds", "Задержка в тиках между сменой брони.\n1 тик = 50 миллисекунд", false),
    AUTOHEAL_DESC("Makes you not die if possible", "Автоматически использует инструменты для восстановления HP.", false),
    AUTOPOTION_DESC("This module automatically uses potions in the inventory if they are not used", "Автоматически использует неиспользованные зелья", false),
    AUTO_RESPAWN("Respawning you after death without \"respawn\" button", "Автоматически нажимание на кнопку \"respawn\" после смерти.", false),
    CRITICAL("Helps to give critical hits to entities", "Помогает наносить критические удары существам.", false),
    DOUBLETAP("Will hit player without critical chance and cooldown. For 1.9+ killaura only", "Нужно чтобы добивать игрока без критических ударов и задержки. Только для 1.9+ killaura.", false),
    DOUBLETAP_V_HP("Victim's health for double tap", "HP жертвы для double tap.", false),
    KILLAURA_DESC("Automatically attacks targets around you.", "Автоматически атакует целей вокруг вас.", false),
    KILLAURA_RAYCAST("Some anticheats can spawn invisible npcs\nin front of player to detect killaura.\n\nEnable this checkbox to bypass this check.", "Некоторые античиты могут призывать невидимых NPC\nперед игроком чтобы обнаружить киллауру.\nДанная опция обходит эту проверку.", false),
    KILLAURA_INSTANT("instant", "мгновенно", false),
    KILLAURA_ROTATION_STRAFE("Some anitcheats are checking for your movements while attacking.\nWith killaura you sprint or just move very strangely.\nThis setting is needed to bypass checks like strafe/sprint dir..", "Некоторые античиты проверяют ваши движения пока вы атакуете.\nС киллаурой вы можете бегать или просто странно двигаться.\nЭта опция нужна чтобы обходить проверки на стрейф/спринт сторону итд", false),
    KILLAURA_HITBOX("KillAura can update next rotation inside victim's hitbox.\n", "КиллАура может обновить следующую наводку внутри хитбокса цели.\n", true),
    KILLAURA_RANDOM_TICK("The tick value with which killaura rotations will randomize.\n", "Значение на кратное которому киллаура будет рандомизировать наводку.\n", true),
    KILLAURA_AIM_POSITION("Allows you to select the position on the body where the killaura will aim.\n", "Позволяет выбрать позицию, куда наводка будет наводиться на теле.\n", true),
    KILLAURA_RANDOM_PITCH_VAL("Randomization for delta pitch value.\n", "Значение в периоде которого будет рандомизация наводки по вертикали.\n", true),
    KILLAURA_RANDOM_YAW_VAL("Randomization for the delta yaw value.\n", "Значение в периоде которого будет рандомизация наводки по горизонтали.\n", true),
    KILLAURA_RANDOM_RESELECT_TICK("The tick value with which body aim position will randomize.\n", "Значение на кратное которому киллаура будет рандомизировать наводку приоритетной позиции на теле.\n", true),
    CHESTSTEALER("Automatically steals all items from chests.", "Автоматически крадёт все предметы из сундуков.", false),
    CHESTSTEALER_DELAY("This setting is responsible for the delay in collecting items from the chest.", "Отвечает за задержку собирания предметов из сундука.", false),
    CHESTSTEALER_ITEMS("Next settings are responsible for the types of items that you will steal from chests.", "Данные настройки отвечают за типы предметов, которые вы будете красть из сундуков.", false),
    PACKETWTAP("On 1.8 it allows to give more knockback to the target.\nOn 1.9+ it's helping to give critical hits while sprinting", "В версии 1.8 это позволяет сильнее отбрасывать цель.\nВ версии 1.9+ это помогает наносить критические удары во время спринта.", false),
    FastBow("Quickly shoots with a bow.", "Быстро стреляет из лука.", false),
    CustomMotions("Allows to create your configuration of motion speed.", "Позволяет создать свою конфигурацию скорости движения.", false),
    CustomPortSpeed("Allows to create your configuration of port speed.\n Port speed is trying to touch ground as often as possible to make the player faster.", "Позволяет создать свою конфигурацию скорости порта.\nСкорость порта - это попытка как можно чаще касаться земли, чтобы сделать игрока быстрее.", false),
    Eagle("Better known as the Eagle", "Более известен как Eagle", false),
    Panic("Disables all modules", "Отключает все модули", false),
    PortalGui("Allows you to open inventory in portal.", "Позволяет вам открывать инвентарь в портале.", false),
    TimerLimit("Displays the timer operation time on the screen", "Отображает на экране время работы таймера", false),
    Pridict("Predicts the player's next position", "Предсказывает следующую позицию игрока ", false)
    ;

    public String eng, ru;
    boolean isDanger;

    Translatable(String eng, String ru, boolean isDanger){
        this.eng = eng;
        this.ru = ru;
        this.isDanger = isDanger;
    }

    public String getString(){
        return (Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH ? eng : ru) + (isDanger ? Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH ? DANGER.eng : DANGER.ru : "");
    }
}
