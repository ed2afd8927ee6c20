package meme.optifine;

public final class Alt {
    private final String name;
    private final String login;
    private final String password;
    private final boolean favorite;

    public Alt(String name, String login, String password, boolean favorite) {
        this.name = name;
        this.login = login;
        this.password = password;
        this.favorite = favorite;
    }

    public String getUsername() {
        return this.name;
    }

    public String getLogin() {
        return this.login;
    }

    public String getPassword() {
        return this.password;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isCracked() {
        return this.password.isEmpty();
    }

    public boolean isUnchecked() {
        return !this.isCracked() && this.name.equals(this.login);
    }
}
