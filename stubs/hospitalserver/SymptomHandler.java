/*
 * Part of the hospital server stand-in: the symptom checker's computed answers (data in data/symptom.json).
 *  Z010002  symptoms of body part "human_body_id" for "sex" (M/F) and "age": rows of "symptoms" whose sex is
 *           empty or the same and whose age_min..age_max (0 = open) holds the age.
 *  Z010009  departments for the chosen "symptom_id_list" and "question_option_id_list", "sex" (m/f), "age":
 *           every row of "symptom_diseases" that fits sex and age and has one of the chosen symptoms scores
 *           2 per chosen symptom and 1 per chosen answer; its department (from "symptom_departments") comes
 *           under "list" with its diseases in "disease_list", both ordered by the best score.
 */
package hospitalserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SymptomHandler {

    public static void answer(JSONObject req, JSONObject tables, JSONObject out) throws JSONException {
        String sex = req.optString("sex").toUpperCase();
        int age = req.optInt("age", 0);
        JSONArray list = new JSONArray();
        if (req.optString("api_name").equals("Z010002")) {
            JSONArray rows = tables.getJSONArray("symptoms");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.optString("human_body_id").equals(req.optString("human_body_id")) && fits(row, sex, age)) {
                    list.put(row);
                }
            }
        } else {
            Set<String> symptoms = strings(req.optJSONArray("symptom_id_list"));
            Set<String> options = strings(req.optJSONArray("question_option_id_list"));
            List<JSONObject> found = new ArrayList<>();
            JSONArray rows = tables.getJSONArray("symptom_diseases");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                int hits = count(row.getJSONArray("symptoms"), symptoms);
                if (hits > 0 && fits(row, sex, age)) {
                    found.add(new JSONObject().put("id", row.get("disease_id")).put("name", row.get("name"))
                            .put("is_hurry", row.optString("is_hurry")).put("dept_id", row.getString("dept_id"))
                            .put("score", 2 * hits + count(row.getJSONArray("options"), options)));
                }
            }
            found.sort((a, b) -> b.optInt("score") - a.optInt("score"));
            Map<String, JSONObject> departments = new LinkedHashMap<>();
            JSONArray all = tables.getJSONArray("symptom_departments");
            for (JSONObject disease : found) {
                String id = (String) disease.remove("dept_id");
                if (!departments.containsKey(id)) {
                    for (int i = 0; i < all.length(); i++) {
                        if (all.getJSONObject(i).optString("dept_id").equals(id)) {
                            departments.put(id, new JSONObject(all.getJSONObject(i).toString())
                                    .put("disease_list", new JSONArray()));
                        }
                    }
                }
                departments.get(id).getJSONArray("disease_list").put(disease);
            }
            for (JSONObject department : departments.values()) {
                list.put(department);
            }
        }
        out.put("list", list).put("page_count", list.length() == 0 ? 0 : 1);
    }

    private static boolean fits(JSONObject row, String sex, int age) {
        int min = row.optInt("age_min", 0), max = row.optInt("age_max", 0);
        return (row.optString("sex").isEmpty() || row.optString("sex").equals(sex))
                && (min == 0 || age >= min) && (max == 0 || age <= max);
    }

    private static Set<String> strings(JSONArray array) {
        Set<String> set = new HashSet<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }

    private static int count(JSONArray ids, Set<String> chosen) {
        int n = 0;
        for (int i = 0; i < ids.length(); i++) {
            n += chosen.contains(ids.optString(i)) ? 1 : 0;
        }
        return n;
    }
}
