package evriro.gsqlparser;

public enum ESequenceOptionType {
    start
    , startWith
    , restart
    , restartWith
    , increment
    , incrementBy
    , minValue
    , noMinValue
    , maxValue
    , noMaxValue
    , cycle
    , noCycle
    , cache
    , noCache
    , order
    , noOrder

    // Oracle specific parameter
    , noPartition
    , noScale
    , Scale
    , Global
    , Session
    , noKeep
    , Keep
    , ownedBy
    , sequenceName


}
