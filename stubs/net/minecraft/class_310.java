// Stand-in for Minecraft's client; main starts it as Fabric Loader would.
package net.minecraft;

import ally.ytchat.YouTubeChatClient;

public class class_310 {
    private static final class_310 client = new class_310();
    public class_746 field_1724;

    public static class_310 method_1551() {
        return client;
    }

    public static void main(String[] args) {
        client.field_1724 = new class_746();
        YouTubeChatClient.INSTANCE.onInitializeClient();
    }
}
