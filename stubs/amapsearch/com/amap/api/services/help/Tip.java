// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.help;

public class Tip {
    private final String name;

    Tip(String name) { this.name = name; }

    public String getName() { return name; }
}
