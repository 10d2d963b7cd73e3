package evriro.gsqlparser;

public enum ETriggerActionTime {
    tatAfter
    , tatBefore
    , tatInsteadOf
    , tatFor
}
