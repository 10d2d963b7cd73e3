package evriro.gsqlparser;

public enum ESqlPlusCmd {
    spcAtSign
    , spcDoubleAtSign
    , spcSlash
    , spcAccept
    , spcAppend
    , spcAchiveLog
    , spcAttribute
    , spcBreak
    , spcBTitle
    , spcChange
    , spcClear
    , spcColumn
    , spcCompute
    , spcConnect
    , spcCopy
    , spcDefine
    , spcDel
    , spcDescribe
    , spcDisconnect
    , spcEdit
    , spcExecute
    , spcExit
    , spcGet
    , spcHelp
    , spcHost
    , spcInput
    , spcList
    , spcPassword
    , spcPause
    , spcPrint
    , spcPrompt
    , spcQuit
    , spcRecover
    , spcRemark
    , spcRepFooter
    , spcRepHeader
    , spcRun
    , spcSave
    , spcSet
    , spcShow
    , spcShutdown
    , spcSpool
    , spcStart
    , spcStartup
    , spcStore
    , spcTiming
    , spcTTitle
    , spcUndefine
    , spcVariable
    , spcWheneverOSError
    , spcWheneverSQLError
    , spcUnknown

}
