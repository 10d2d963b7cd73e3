package evriro.gsqlparser;

public enum EExpressionType {
    arithmetic_divide_t,
    arithmetic_exponentiation_t,
    arithmetic_minus_t,
    arithmetic_plus_t,
    arithmetic_times_t,
    concatenate_t,
    exponentiate_t,
    function_t,
    group_comparison_t,
    is_not_null_t,
    logical_and_t,
    logical_not_t,
    logical_or_t,
    null_t,
    parenthesis_t,
    simple_comparison_t,
    simple_constant_t,
    simple_object_name_t,
    simple_source_token_t,
    unary_minus_t,
    unary_plus_t
}
