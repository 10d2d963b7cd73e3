/*
 * Lists column attributes such as a default value, identity, encoding, distribution and sort keys,
 * and generation by default.
 */
package evriro.gsqlparser;

public enum EColumnAttributeType
{
	defaultValue,
	identity,
	encode,
	distkey,
	sortkey,
	
	generatedByDefault
	
}
