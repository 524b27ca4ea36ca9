package app.ui;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The crash report files on disk: a directory per open session (its event files, its user and
 * its report), and the finished reports, marked ones apart.
 */
public class ReportFileStore {
    /** A session's event files. */
    public static final FilenameFilter EVENT_FILES = (dir, name) -> name.startsWith("event");
    /** Newest session first, session names growing with time. */
    public static final Comparator<File> DIRECTORY_ORDER = (a, b) -> b.getName().compareTo(a.getName());

    public File sessionsDirectory;
    public File reportsDirectory;
    public File markedReportsDirectory;

    /** Whether a file belongs to the session with this prefix. */
    public static boolean matches(String prefix, File file) {
        return FileNames.matches(prefix, file.getName());
    }

    public static List<File> listFiles(File dir, FileFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes a file, or a directory with all it holds. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The finished reports, marked ones first, read back with their file names as ids; unreadable ones are skipped. */
    public List<StoredReport> loadReports() {
        List<StoredReport> reports = new ArrayList<>();
        for (File file : reportFiles()) {
            try {
                reports.add(new StoredReport(ReportJson.parseReport(readText(file)), file.getName()));
            } catch (IOException e) {
                CrashLogger.getLogger();
            }
        }
        return reports;
    }

    public void deleteReport(String reportId) {
        delete(new File(markedReportsDirectory, reportId));
        delete(new File(reportsDirectory, reportId));
    }

    public void deleteAll() {
        for (File file : reportFiles()) {
            delete(file);
        }
    }

    /** Keeps the eight newest finished reports (by name, as the sessions are ordered) and deletes the rest. */
    public void cleanup() {
        List<File> files = reportFiles();
        files.sort(DIRECTORY_ORDER);
        for (File file : files.subList(Math.min(8, files.size()), files.size())) {
            delete(file);
        }
    }

    private List<File> reportFiles() {
        List<File> files = listFiles(markedReportsDirectory, (FileFilter) File::isFile);
        files.addAll(listFiles(reportsDirectory, (FileFilter) File::isFile));
        return files;
    }

    /** The directory, made if it is not there yet. */
    public static File prepareDirectory(File dir) {
        dir.mkdirs();
        return dir;
    }
}
