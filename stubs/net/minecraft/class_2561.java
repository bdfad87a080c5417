// Stand-in for Minecraft's chat text.
package net.minecraft;

/**
 * Wraps plain text in an object whose string form is exactly that text.
 */
public interface class_2561 {
    static class_2561 method_30163(String text) {
        return new class_2561() {
            public String toString() {
                return text;
            }
        };
    }
}
