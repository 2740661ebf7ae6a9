/*
 * Prepares an Android app for a plain Java build by running the aapt command-line tool and writing
 * generated sources and class files into the target tree. main parses key=value arguments into the
 * shared args map and sets the shared paths base, target, sources and android, which every later
 * step reads. The steps must run in the shown order: linkSources empties sources before aapt and
 * the R and BuildConfig writers put files there, and writeLibraryRClasses reads the R.txt that
 * runAapt leaves in android. Unpacking and rewriting happen only when the sorted AAR names differ
 * from aars.stamp, and framework-ext.apk is rebuilt only when the androidAll path changes.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by exec-maven-plugin at generate-sources.
 *
 * <ol>
 *   <li>lays out the sources to compile: src/main/java less the files that
 *       sources-out-of-build.txt lists, plus stubs/java, as links under target/generated-sources/app;</li>
 *   <li>unzips the AARs that copy-dependencies left in target/aar and rewrites their res/ so that
 *       Debian's aapt (v1, API 29 framework) accepts it;</li>
 *   <li>builds target/android/framework-ext.apk with the public framework attributes that
 *       android-all has and framework-res.apk lacks;</li>
 *   <li>runs aapt for the app (R.java, resources.ap_) and writes one R class per library package
 *       from that library's R.txt with the app's ids;</li>
 *   <li>writes BuildConfig and copies the AARs' classes into target/classes (test AARs into
 *       target/test-classes);</li>
 *   <li>writes Robolectric's com/android/tools/test_config.properties.</li>
 * </ol>
 */
public class AndroidResources {
    /**
     * Skipped by writeLibraryRClasses because aapt's -m already writes its R.java; also the
     * default BuildConfig package, its APPLICATION_ID and Robolectric's custom package.
     */
    static final String APP_PACKAGE = "all.qrcodescanner.barcode.qrcode.scanner";
    /**
     * Read once by aapt dump to learn the framework's attributes, and passed as the first -I to
     * every aapt package run.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Filled once by main and read by later steps under the keys basedir, target, sources,
     * androidAll, extraR, chatKey and buildConfigPackages.
     */
    static Map<String, String> args = new HashMap<>();
    /**
     * All absolute; android is target/android and holds every intermediate output, stamp and
     * record file.
     */
    static Path base, target, sources, android;

    public static void main(String[] argv) throws Exception {
        for (String a : argv) {
            // Splits at the first '=', so "extraR=a.b,c.d" gives key extraR and value "a.b,c.d"; a
            // repeated key keeps the last value, and an argument without '=' makes indexOf return
            // -1 so substring throws.
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Paths.get(args.get("basedir")).toAbsolutePath();
        target = Paths.get(args.get("target")).toAbsolutePath();
        sources = Paths.get(args.get("sources")).toAbsolutePath();
        android = target.resolve("android");
        Files.createDirectories(android);

        // Runs first because it deletes the sources tree, which aapt, writeLibraryRClasses and
        // writeBuildConfig then fill.
        linkSources();
        List<Path> mainAars = listAars(target.resolve("aar/main"));
        List<Path> testAars = listAars(target.resolve("aar/test"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name matches a main AAR is dropped, so its classes are not copied
        // into both output trees.
        testAars.removeIf(p -> mainNames.contains(p.getFileName().toString()));

        // Sorting makes the stamp independent of listing order; for a.aar and b.aar it is
        // "a.aar\nb.aar".
        String stamp = Stream.concat(mainAars.stream(), testAars.stream()).map(p -> p.getFileName().toString())
                .sorted().collect(Collectors.joining("\n"));
        Path stampFile = android.resolve("aars.stamp");
        // Only file names are compared, so new contents under an unchanged file name count as
        // unchanged.
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
        List<Path> libRes = new ArrayList<>();
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        // Each AAR maps to android/aars/<name without .aar>, main ones first; the map is built
        // even when nothing is unpacked because later steps need the paths.
        for (Path aar : mainAars) unpacked.put(aar, android.resolve("aars").resolve(strip(aar)));
        for (Path aar : testAars) unpacked.put(aar, android.resolve("aars").resolve(strip(aar)));
        if (fresh) {
            // Wiping the old unpack keeps AARs that are no longer listed from leaving resources or
            // classes behind.
            deleteTree(android.resolve("aars"));
            for (Map.Entry<Path, Path> e : unpacked.entrySet()) unzip(e.getKey(), e.getValue());
            // Only main AARs are rewritten; test AARs are unpacked just for their classes.
            rewriteLibraryResources(mainAars.stream().map(unpacked::get).collect(Collectors.toList()));
        }
        for (Path aar : mainAars) {
            Path res = unpacked.get(aar).resolve("res");
            // Only libraries whose res holds at least one regular file are given to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) libRes.add(unpacked.get(aar));
        }
        // A library with more symbols is usually a dependent of the smaller ones: it goes first.
        libRes.sort(Comparator.comparingLong((Path p) -> rtxtSize(p)).reversed());

        Path frameworkExt = frameworkExtension();
        // aapt writes R.java into sources and R.txt plus resources.ap_ into android.
        runAapt(libRes, frameworkExt);
        // Every main AAR is passed; writeLibraryRClasses itself skips those without R.txt or
        // manifest.
        writeLibraryRClasses(mainAars.stream().map(unpacked::get).collect(Collectors.toList()));
        writeBuildConfig();
        copyClasses(mainAars.stream().map(unpacked::get).collect(Collectors.toList()),
                target.resolve("classes"), android.resolve("extracted-main.txt"), fresh);
        copyClasses(testAars.stream().map(unpacked::get).collect(Collectors.toList()),
                target.resolve("test-classes"), android.resolve("extracted-test.txt"), fresh);
        writeTestConfig();
        // Written last, so if any step throws, the old stamp stays and the next run still sees the
        // AAR set as changed.
        Files.writeString(stampFile, stamp);
    }

    /**
     * Drops the last four characters, the ".aar" that listAars guarantees: "core-1.0.aar" gives
     * "core-1.0".
     */
    static String strip(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    /**
     * Byte size stands in for the symbol count; a missing or unreadable R.txt counts as 0 and
     * sorts last.
     */
    static long rtxtSize(Path dir) {
        try {
            Path r = dir.resolve("R.txt");
            return Files.exists(r) ? Files.size(r) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Files.walk also yields dir itself, but only regular files match, so a tree of empty folders
     * gives false.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * A missing directory gives an empty list; sorting by path keeps the AAR order stable between
     * runs.
     */
    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- sources

    static void linkSources() throws IOException {
        // Blank lines and lines starting with # in the list are ignored; the rest are kept
        // trimmed.
        Set<String> out = new HashSet<>();
        Path list = base.resolve("sources-out-of-build.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        }
        // The tree is rebuilt from scratch each run; deleteTree removes the old links without
        // following them into src.
        deleteTree(sources);
        Files.createDirectories(sources);
        Path main = base.resolve("src/main/java");
        int linked = 0;
        try (Stream<Path> s = Files.walk(main)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Relative to base, so list entries must read like "src/main/java/com/x/A.java"
                // and match as exact strings.
                String rel = base.relativize(p).toString();
                if (out.contains(rel)) continue;
                // Mirrors the path below src/main/java: src/main/java/com/x/A.java gets the link
                // sources/com/x/A.java.
                link(p, sources.resolve(main.relativize(p)));
                linked++;
            }
        }
        // Stubs are linked after the main files; createSymbolicLink throws if a link already
        // stands at the path, so a stub may only take a path that is listed out or not used by
        // main.
        Path stubs = base.resolve("stubs/java");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.walk(stubs)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    link(p, sources.resolve(stubs.relativize(p)));
                }
            }
        }
        // The second count is the number of list entries, not of files that matched one.
        System.out.println("[android] " + linked + " source files in the build, " + out.size() + " out");
    }

    static void link(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // The target is absolute because base is, so edits through the link change the file in
        // src.
        Files.createSymbolicLink(to, from);
    }

    // ---------------------------------------------------------------- AARs

    static void unzip(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Normalizing and checking the prefix skips any entry, such as "../x", that would
                // resolve outside dest.
                Path p = dest.resolve(e.getName()).normalize();
                if (!p.startsWith(dest)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    // Files.copy reads the ZipInputStream only to the end of the current entry.
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Matches a -vN qualifier followed by '-' or the end: "values-v31" gives 31,
     * "drawable-night-v30" gives 30, "values-vi" does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Captures the macro name and its body; DOTALL lets a body span lines and the lazy .*? stops
     * at the first </macro>.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** Makes the library resources readable by aapt v1 (see BUILD notes in the README). */
    static void rewriteLibraryResources(List<Path> aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            resDirs.add(res);
            try (Stream<Path> s = Files.list(res)) {
                for (Path dir : (Iterable<Path>) s::iterator) {
                    Matcher m = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
                    // "values-v31" is deleted, while "drawable-v21" and unqualified folders stay.
                    if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(dir);
                }
            }
            for (Path f : xmlFiles(res)) {
                // Macros are only looked for in folders whose name starts with "values".
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path res : resDirs) {
            for (Path f : xmlFiles(res)) {
                String text = Files.readString(f);
                String orig = text;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // This and the next line turn both the self-closing and the empty-bodied <id>
                    // form into an id <item>.
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Macro definitions are removed from values files after the first pass
                    // collected them.
                    text = MACRO.matcher(text).replaceAll("");
                    // This and the next line drop format from attributes named android:..., in
                    // either attribute order: <attr name="android:textColor" format="color"/>
                    // becomes <attr name="android:textColor"/>.
                    text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    text = text.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                    // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                    // name="w">50%</item>.
                    text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                } else {
                    // In every other XML folder, "@id/ references become "@+id/", so aapt creates
                    // the id even when no values file declares it.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                // Up to five passes let a macro whose value names another macro resolve; a name
                // not found becomes @null, and anything still left after five passes stays as
                // written.
                for (int round = 0; round < 5 && text.contains("@macro/"); round++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String v = macros.getOrDefault(m.group(1), "@null");
                        // quoteReplacement makes $ and \ in a macro value copy literally instead
                        // of acting as group references.
                        m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                }
                // Unchanged files are not written back.
                if (!text.equals(orig)) Files.writeString(f, text);
            }
        }
    }

    /**
     * Every path ending in .xml at any depth, including paths of directories so named.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- framework-ext.apk

    static Path frameworkExtension() throws Exception {
        Path apk = android.resolve("framework-ext.apk");
        String allJar = args.get("androidAll");
        Path stamp = android.resolve("framework-ext.stamp");
        // The cache is reused when the apk and stamp both exist and the stamp holds the same
        // androidAll path.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(allJar)) return apk;

        Set<String> known = new HashSet<>();
        // Collects the names of attributes that framework-res already defines from aapt's dump;
        // quiet keeps that output off the console.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK_RES), true).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1));
        }
        // A TreeMap keyed by id writes the attributes in id order.
        TreeMap<Integer, String> extra = new TreeMap<>();
        // The null parent makes the loader see only the jar and the bootstrap classes;
        // initialize=false skips static initializers at lookup time.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(allJar).toUri().toURL()}, null)) {
            Class<?> attr = Class.forName("android.R$attr", false, cl);
            for (Field f : attr.getFields()) {
                // Only static int fields are ids; other members of the attr class are skipped.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                // Keeps ids whose upper two bytes are 0x0101, e.g. 0x0101056e >>> 16 == 0x0101,
                // and only names framework-res lacks.
                if ((id >>> 16) == 0x0101 && !known.contains(f.getName())) extra.put(id, f.getName());
            }
        }
        Path dir = android.resolve("framework-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // Declaring package "android" lets the app's android:attr references resolve against this
        // apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder attrs = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        for (Map.Entry<Integer, String> e : extra.entrySet()) {
            attrs.append("  <attr name=\"").append(e.getValue()).append("\"/>\n");
            // public.xml pins each attribute to the id android-all gives it; toHexString drops
            // leading zeros, so 0x0101056e is written as id="0x101056e".
            pub.append("  <public type=\"attr\" name=\"").append(e.getValue())
                    .append("\" id=\"0x").append(Integer.toHexString(e.getKey())).append("\"/>\n");
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // Packs the two values files into framework-ext.apk; -f overwrites an existing apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), false);
        // Written only after aapt succeeds, so a failed build is retried on the next run.
        Files.writeString(stamp, allJar);
        System.out.println("[android] framework-ext.apk: " + extra.size() + " attributes");
        return apk;
    }

    // ---------------------------------------------------------------- aapt

    static void runAapt(List<Path> libs, Path frameworkExt) throws Exception {
        // R.java goes into the sources tree so it compiles with the app.
        Path rDir = sources;
        // -m puts R.java under package folders inside -J; --auto-add-overlay accepts resources
        // that appear only in later -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES, "-I", frameworkExt.toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's res comes before the libraries; the -S order decides which folder wins when a
        // name is duplicated.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path lib : libs) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // --output-text-symbols writes R.txt into android, where writeLibraryRClasses reads it.
        cmd.addAll(List.of("-J", rDir.toString(), "-F", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", android.toString()));
        // The full command is saved so it can be rerun by hand.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, false);
    }

    static String run(List<String> cmd, boolean quiet) throws Exception {
        // stderr is merged so one read collects all output.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        // All output is read before waitFor, so a child with much output cannot block on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!quiet) {
            for (String line : out.split("\n")) {
                // Blank lines and three known message types are not printed.
                if (line.isBlank() || line.contains("entry count inconsistent") || line.contains("beyond type entryCount")
                        || line.contains("Package not found for resource")) continue;
                System.out.println("[aapt] " + line);
            }
        }
        // A nonzero exit throws with the command in the message, and the output is not returned.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
        return out;
    }

    // ---------------------------------------------------------------- R classes

    static final class Sym {
        /**
         * One R.txt line: javaType is int or int[], type is the resource type such as attr or
         * styleable, and value is kept as written.
         */
        final String javaType, type, name, value;

        Sym(String javaType, String type, String name, String value) {
            this.javaType = javaType;
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }

    static List<Sym> readRtxt(Path file) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            // The limit 4 keeps an array value whole: "int[] styleable Foo { 0x7f010000,
            // 0x7f010001 }" gives parts[3] "{ 0x7f010000, 0x7f010001 }".
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 4) continue;
            out.add(new Sym(parts[0], parts[1], parts[2], parts[3]));
        }
        return out;
    }

    static void writeLibraryRClasses(List<Path> aars) throws IOException {
        Map<String, Sym> app = new HashMap<>();
        // App symbols are keyed by type/name, such as "attr/colorAccent".
        for (Sym s : readRtxt(android.resolve("R.txt"))) app.put(s.type + "/" + s.name, s);
        Map<String, Map<String, Sym>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            // AARs that declare the same package merge into one map; a later symbol with the same
            // key replaces the earlier one.
            Map<String, Sym> syms = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (Sym s : readRtxt(rtxt)) syms.put(s.type + "/" + s.name, s);
        }
        // Packages of the project's own that share the app's resources (pixie.ads names its own R).
        for (String extra : args.getOrDefault("extraR", "pixie.ads").split(",")) {
            if (!extra.isBlank()) byPackage.put(extra.trim(), new TreeMap<>(app));
        }
        for (Map.Entry<String, Map<String, Sym>> e : byPackage.entrySet()) {
            // aapt's -m already wrote the app package's R.java.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            Map<String, List<String>> types = new TreeMap<>();
            for (Sym s : e.getValue().values()) {
                // Values come from the app's R.txt: if the library lists "int attr colorPrimary
                // 0x7f040001" and the app lists 0x7f0300a2, the library's R gets 0x7f0300a2.
                Sym a = app.get(s.type + "/" + s.name);
                String value;
                if (s.javaType.equals("int[]")) {
                    // A symbol the app lacks becomes "new int[] { }" for arrays and 0 otherwise.
                    value = a != null ? a.value : "{ }";
                    value = "new int[] " + value;
                } else {
                    value = a != null ? a.value : "0";
                }
                // Grouped by type; the TreeMaps give sorted nested classes and fields.
                types.computeIfAbsent(s.type, k -> new ArrayList<>())
                        .add("    public static final " + s.javaType + " " + s.name + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, List<String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
                        .append(t.getKey()).append("() {}\n");
                for (String l : t.getValue()) sb.append(l).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package a.b gives sources/a/b/R.java.
            Path out = sources.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static void writeBuildConfig() throws IOException {
        // Without chatKey the A1 field is an empty string.
        String key = args.getOrDefault("chatKey", "");
        // Entries are not trimmed; the default is the app package alone.
        for (String pkg : args.getOrDefault("buildConfigPackages", APP_PACKAGE).split(",")) {
            Path out = sources.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
            Files.createDirectories(out.getParent());
            // Backslashes are doubled before quotes are escaped, so a"b\ becomes a\"b\\; the other
            // order would double the backslash added before the quote.
            Files.writeString(out, "package " + pkg + ";\n\npublic final class BuildConfig {\n"
                    + "  public static final boolean DEBUG = false;\n"
                    + "  public static final String APPLICATION_ID = \"" + APP_PACKAGE + "\";\n"
                    + "  public static final String VERSION_NAME = \"1.7.30.0703\";\n"
                    + "  public static final String A1 = \"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\";\n"
                    + "}\n");
        }
    }

    // ---------------------------------------------------------------- classes

    static void copyClasses(List<Path> aars, Path dest, Path record, boolean fresh) throws IOException {
        // Nothing is copied when the AARs are unchanged and a record from an earlier run exists.
        if (!fresh && Files.exists(record)) return;
        if (Files.exists(record)) {
            // Only files listed in the last record are removed, so classes of dropped AARs
            // disappear; emptied folders remain.
            for (String rel : Files.readAllLines(record)) Files.deleteIfExists(dest.resolve(rel));
        }
        Set<String> written = new TreeSet<>();
        for (Path aar : aars) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
            Path libs = aar.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                    ZipEntry e;
                    while ((e = in.getNextEntry()) != null) {
                        String n = e.getName();
                        // Directories, module-info.class, multi-release copies, signature files
                        // and the jar manifest are not copied.
                        if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                                || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")
                                || n.equals("META-INF/MANIFEST.MF")) continue;
                        Path p = dest.resolve(n).normalize();
                        // Entries resolving outside dest are skipped, as in unzip.
                        if (!p.startsWith(dest)) continue;
                        Files.createDirectories(p.getParent());
                        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                        written.add(n);
                    }
                }
            }
        }
        Files.createDirectories(record.getParent());
        // Names are sorted, and a record is written even when empty, so the next copy knows
        // exactly what to delete.
        Files.write(record, written);
    }

    static void writeTestConfig() throws IOException {
        // The properties carry absolute paths because base and android are absolute.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                        + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                        + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        // NOFOLLOW_LINKS makes a dangling link count as present; a missing path returns at once.
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before parents, so a/b/c is deleted before a/b and a;
            // walk does not follow links, so a linked source is removed as a link and its target
            // stays.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
