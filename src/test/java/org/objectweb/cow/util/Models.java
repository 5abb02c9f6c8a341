package org.objectweb.cow.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Sample model documents of src/test/resources/models, as the compact text the engine stores. */
public final class Models {

    private Models() {
    }

    public static String read(String name) throws IOException {
        try (InputStream in = Models.class.getResourceAsStream("/models/" + name)) {
            // Whitespace between tags is removed and the ends are trimmed. Text inside elements
            // keeps its spaces.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><").trim();
        }
    }
}
