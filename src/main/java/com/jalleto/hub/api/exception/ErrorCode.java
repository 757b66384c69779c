/*
 * Gives each API error condition a fixed four-digit integer code and converts both ways: getValue
 * reads a constant's code, and valueOf(int) maps a code back to its constant.
 */
package com.jalleto.hub.api.exception;

/**
 * 
 * 
 * <pre>
 * 错误码定义
 * |----模块(1位)----|--错误分类(1位)--|---------错误号(2位)------|
 * 
 * 错误分类定义
 * 1---参数错误
 * 9---内部错误
 * 
 * 上述以外为预留
 * </pre>
 * 
 */
public enum ErrorCode {
    
    /*
     * 参数错误
     */
    INVALID_CHARACTER(1001),
    INVALID_SIGN(1002),
    INVALID_CONTACTCODE(1003),
    DECRYPTION_FAILURE(1004),
    FILE_TOO_LARGE(1005),
    REQUEST_PARAMETER_MISSING(1006),
    INVALID_REQUEST_PARAMETER(1007),
    FILE_ENCODING_ERROR(1008),
    INVALID_FILE_NAME(1009),
    /*
     * 系统错误
     */
    SYSTEM_ERROR(9001),
    MAIL_SEND_ERROR(9002),
    SFTP_CONNECTION_ERROR(9003),
    HTTP_ERROR(9004),
    PRIVILEGE_ERROR(9005);
    
    
   
    /**
     * Four-digit code set once by the constructor; each constant has a distinct code, so
     * valueOf(int) can invert it.
     */
    private int value;
    
    private ErrorCode(int value){
        this.value = value;
    }
    
    public int getValue(){
        return value;
    }
    
    /**
     * Overloads the compiler-generated valueOf(String), which looks up by constant name; this one
     * looks up by numeric code, e.g. 9003 returns SFTP_CONNECTION_ERROR. Each case must match a
     * constructor argument above, so a new constant needs a new case here as well.
     */
    public static ErrorCode valueOf(int value){
        switch (value){
            case 1001 : 
                return ErrorCode.INVALID_CHARACTER;
            case 1002 : 
                return ErrorCode.INVALID_SIGN;
            case  1003:
                return ErrorCode.INVALID_CONTACTCODE;
            case  1004:
                return ErrorCode.DECRYPTION_FAILURE;
            case  1005:
                return ErrorCode.FILE_TOO_LARGE;
            case  1006:
                return ErrorCode.REQUEST_PARAMETER_MISSING;
            case  1007:
                return ErrorCode.INVALID_REQUEST_PARAMETER;
            case  1008:
                return ErrorCode.FILE_ENCODING_ERROR;
            case  1009:
                return ErrorCode.INVALID_FILE_NAME;
            case  9001:
                return ErrorCode.SYSTEM_ERROR;
            case  9002:
                return ErrorCode.MAIL_SEND_ERROR;
            case 9003 : 
                return ErrorCode.SFTP_CONNECTION_ERROR;
            case 9004 : 
                return ErrorCode.HTTP_ERROR;   
            case 9005 : 
                return ErrorCode.PRIVILEGE_ERROR;   
        }
        
        // Reached for any code without a case, such as 0 or 1010; the exception carries no
        // message.
        throw new IllegalArgumentException();
    }
}
