import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Derives aapt2's --stable-ids file from the R classes of the first commit, so that
 * every resource the build links keeps the id that those R classes hold.
 * Usage: java build/StableIds.java OUT R.java...
 */
public class StableIds {
    public static void main(String[] args) throws Exception {
        Pattern type = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        Map<String, String> ids = new TreeMap<>();
        for (int i = 1; i < args.length; i++) {
            String current = null;
            for (String line : Files.readAllLines(Paths.get(args[i]))) {
                Matcher t = type.matcher(line);
                if (t.find()) {
                    current = t.group(1);
                    continue;
                }
                Matcher f = field.matcher(line);
                if (current != null && !current.equals("styleable") && f.find()) {
                    ids.put(current + "/" + f.group(1), String.format("0x%08x", Long.decode(f.group(2))));
                }
            }
        }
        try (PrintWriter out = new PrintWriter(args[0])) {
            for (Map.Entry<String, String> e : ids.entrySet()) {
                out.println("com.lanrelor.gd.gdyxyfsyy.patient:" + e.getKey() + " = " + e.getValue());
            }
        }
    }
}
