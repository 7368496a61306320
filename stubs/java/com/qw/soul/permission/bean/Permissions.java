// Stand-in for SoulPermission's Permissions (not served by any registry here): the names asked for.
package com.qw.soul.permission.bean;

public class Permissions {
    public final String[] names;

    public Permissions(String... names) {
        this.names = names;
    }

    public static Permissions build(String... names) {
        return new Permissions(names);
    }
}
