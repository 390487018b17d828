package io.realm;

/**
 * Part of the Realm stand-in: the accessor interface Realm's annotation processor writes for the
 * app's List model, which List implements.
 */
public interface com_prirevo_tiklist_logic_models_ListRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$uuid(String value);
    String realmGet$title();
    void realmSet$title(String value);
    boolean realmGet$starred();
    void realmSet$starred(boolean value);
    String realmGet$sort_mode();
    void realmSet$sort_mode(String value);
    boolean realmGet$showCompleted();
    void realmSet$showCompleted(boolean value);
    int realmGet$order();
    void realmSet$order(int value);
    long realmGet$submission_date();
    void realmSet$submission_date(long value);
    String realmGet$sound();
    void realmSet$sound(String value);
    Boolean realmGet$hasVibrate();
    void realmSet$hasVibrate(Boolean value);
    Long realmGet$notificationDuration();
    void realmSet$notificationDuration(Long value);
    Boolean realmGet$showNotification();
    void realmSet$showNotification(Boolean value);
}
