package evriro.gsqlparser;

import java.util.HashMap;
import java.util.Map;

/*
table kind
One of the following:
Base table
Global temporary table
Global temporary
Local temporary
Local temporary table
Volatile table
Set
Multiset
Global volatile
Local volatile
 */


public enum ETableKind {
    etkBase(0)
    , etkTemporary(1)
    , etkGlobalTemporary(2)
    , etkLocalTemporary(3)
    , etkTemp(4)
    , etkGlobalTemp(5)
    , etkLocalTemp(6)
    , etkVolatile(7)
    , etkLocalVolatile(8)
    , etkGlobalVolatile(9)
    , etkSet(10)
    , etkMultiset(11)
    , etkExternal(12)
    , etkTransient(13)
    , etkLocal(14)
    , etkUnlogged(15)
    , etkDynamic(16)
    , etkHybrid(17)
    , etkTransientDynamic(18)
    ;

    private final int value;
    private static final Map<Integer, ETableKind> map = new HashMap<>();

    ETableKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ETableKind fromValue(int x){
        return map.get(x);
    }

    static {
        for (ETableKind tableKind : ETableKind.values()) {
            map.put(tableKind.getValue(), tableKind);
        }
    }

}
