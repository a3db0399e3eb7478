package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class Utils {

    /**
     * The files directly in dir whose type, taken from the file name (image/jpeg, image/png ...),
     * starts with the given type.
     */
    public static ArrayList<File> getAllFile(File dir, String type) {
        ArrayList<File> files = new ArrayList<>();
        File[] list = dir.listFiles();
        // listFiles gives null when dir is missing or is not a directory, and an empty list is
        // returned then.
        if (list == null) return files;
        for (File file : list) {
            // The type comes from the name alone. A name with no known extension gives null and is
            // skipped, and so are directories.
            String fileType = URLConnection.guessContentTypeFromName(file.getName());
            if (file.isFile() && fileType != null && fileType.startsWith(type)) {
                files.add(file);
            }
        }
        return files;
    }
}
