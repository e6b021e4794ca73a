package b.d.a.m;

/**
 * Data store that SettingActivity creates; it reads no member of it.
 */
public class DataStore {
}
