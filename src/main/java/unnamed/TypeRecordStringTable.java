package unnamed;

import java.util.List;
import java.util.Set;

/**
 * String table built from a types proto: its local names and its expanded record list.
 */
public final class TypeRecordStringTable extends StringTableBase {

    /**
     * @param types       the types proto supplying local names and records
     * @param simpleNames the string table
     */
    public TypeRecordStringTable(StringTableProto.Types types, String[] simpleNames) {
        // Java evaluates super arguments left to right, so checkParameters runs before the other
        // helpers read types.
        super(checkParameters(types, simpleNames), toLocalNameSet(types), RecordMapper.map(toRecordList(types)));
    }

    // both parameters are checked, in order, before any of them is used
    private static String[] checkParameters(StringTableProto.Types types, String[] simpleNames) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(simpleNames, "strings");
        return simpleNames;
    }

    private static Set<Integer> toLocalNameSet(StringTableProto.Types types) {
        List<Integer> it = types.getLocalNameList();
        // An empty list maps to the shared empty set; duplicate names collapse.
        return it.isEmpty() ? CollectionsUtils.emptySet() : IterablesKt.toSet(it);
    }

    private static List<StringTableProto.Types.Record> toRecordList(StringTableProto.Types types) {
        List<StringTableProto.Types.Record> recordList = types.getRecordList();
        Intrinsics.checkNotNullExpressionValue(recordList, "types.recordList");
        return recordList;
    }
}
