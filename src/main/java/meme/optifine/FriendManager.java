package meme.optifine;

import java.util.HashSet;
import java.util.Set;

public class FriendManager {
    private final Set<String> friends = new HashSet<>();

    public boolean isFriend(String name) {
        return friends.contains(name.toLowerCase());
    }
}
