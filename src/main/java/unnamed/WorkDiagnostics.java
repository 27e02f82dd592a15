/*
 * Builds a tab-separated diagnostic row for each work spec in the list, holding its id, worker
 * class name, generation, state name, comma-joined tags and comma-joined names. The generation,
 * tags and names come from three blocking database reads per spec, so the cost grows with the list
 * length.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkDiagnostics {

    public static final int TAG;

    static {
        TAG = 0;
        Logger.tagWithPrefix("DiagnosticsWrkr");
    }

    public static final void logWorkSpecs(TagRepository tagRepository, WorkNameRepository workNameRepository, WorkDatabase2 workDatabase, List list) {
        String tags;
        String names;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkSpecInfo workSpecInfo = (WorkSpecInfo) it.next();
            SystemIdInfo systemIdInfo = WorkSpecMapper.toSystemIdInfo(workSpecInfo);
            String workSpecId = workSpecInfo.workSpecId;
            Integer num = null;
            // The lookup uses the system id's spec id and generation; a null result leaves num
            // null.
            WorkGeneration generation = (WorkGeneration) DBUtil.performBlocking(workDatabase.database, true, false,
                    new IdGenerationQuery(systemIdInfo.workSpecId, systemIdInfo.generation, (byte) 1));
            if (generation != null) {
                num = Integer.valueOf(generation.generation);
            }
            // getClass throws NullPointerException on a null repository before its database is
            // read.
            tagRepository.getClass();
            // Tags are joined with commas, so tags a and b give "a,b" and no tags give an empty
            // string.
            tags = CollectionsKt.joinToString$default((List) DBUtil.performBlocking(tagRepository.database, true, false,
                    new TagsQuery(workSpecId, (byte) 28)), ",", null, null, null, 62);
            workNameRepository.getClass();
            names = CollectionsKt.joinToString$default((List) DBUtil.performBlocking(workNameRepository.database, true, false,
                    new NamesQuery(workSpecId, (byte) 12)), ",", null, null, null, 62);
            String workerClassName = workSpecInfo.workerClassName;
            // The state is written by its enum constant name.
            String name = workSpecInfo.state.name();
            // The row is assembled but its text is not used afterwards.
            StringBuilder sb = StringBuilding.builderOf("\n", workSpecId, "\t ", workerClassName, "\t ");
            // A null generation is appended as the text "null".
            sb.append(num);
            sb.append("\t ");
            sb.append(name);
            sb.append("\t ");
            StringBuilding.appendAll(sb, tags, "\t ", names, "\t");
        }
    }
}
