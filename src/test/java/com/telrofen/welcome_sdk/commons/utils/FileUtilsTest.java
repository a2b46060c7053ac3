/*
 * Checks that deleteFile removes a single file and also a directory that still holds a file.
 */
package com.telrofen.welcome_sdk.commons.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void deleteFileRemovesAFileAndADirectoryWithWhatItHolds() throws Exception {
        File directory = Files.createTempDirectory("images").toFile();
        File image = new File(directory, "front.jpg");
        File kept = new File(directory, "back.jpg");
        // && stops at the first failed creation, so the assertion fails if either file was not
        // made.
        assertTrue(image.createNewFile() && kept.createNewFile());

        FileUtils.deleteFile(image);
        assertFalse(image.exists());
        // back.jpg is still inside, so the directory's contents go with it.
        FileUtils.deleteFile(directory);
        assertFalse(directory.exists());
    }
}
