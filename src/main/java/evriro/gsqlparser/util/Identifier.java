/*
 * Wraps a raw SQL name together with its vendor and object type, and works out the vendor's
 * normalized form once in the constructor. Equality and hashing let instances act as map or set
 * keys, so that names the vendor's rules treat as the same identifier are matched.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.sqlenv.ESQLDataObjectType;

public final class Identifier
{
    private final String identifier;
    private final EDbVendor vendor;
    private final ESQLDataObjectType sqlDataObjectType;
    private final String normalizeIdentifier;
    public Identifier(EDbVendor vendor, ESQLDataObjectType sqlDataObjectType, String identifier)
    {
        super();
        this.vendor = vendor;
        this.sqlDataObjectType = sqlDataObjectType;
        this.identifier = identifier;
        // Normalization runs once here and the fields are final, so the stored form always matches
        // the raw name it came from.
        this.normalizeIdentifier = SQLUtil.getIdentifierNormalName( vendor, identifier, sqlDataObjectType );
    }
    public String getIdentifier()
    {
        return identifier;
    }
    public EDbVendor getVendor()
    {
        return vendor;
    }
    public ESQLDataObjectType getSqlDataObjectType()
    {
        return sqlDataObjectType;
    }

    public String getNormalizeIdentifier()
    {
        return normalizeIdentifier;
    }
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The normalized name is lowercased before hashing, so names that differ only in letter
        // case hash the same.
        result = prime * result + ( ( normalizeIdentifier == null ) ? 0 : normalizeIdentifier.toLowerCase().hashCode() );
        result = prime * result + ( ( sqlDataObjectType == null ) ? 0 : sqlDataObjectType.hashCode() );
        result = prime * result + ( ( vendor == null ) ? 0 : vendor.hashCode() );
        return result;
    }
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        Identifier other = (Identifier) obj;
        // Vendor and object type must match before the names are compared, because the comparison
        // rules depend on both.
        if ( sqlDataObjectType != other.sqlDataObjectType ) return false;
        if ( vendor != other.vendor ) return false;
        // When a normalized name exists, equality compares the raw names through
        // SQLUtil.compareIdentifier under this vendor's and type's rules, not the cached
        // normalized strings.
        if ( normalizeIdentifier == null )
        {
            if ( other.normalizeIdentifier != null ) return false;
        }
        else if ( !SQLUtil.compareIdentifier( vendor, sqlDataObjectType, identifier, other.identifier ) ) return false;
        return true;
    }
    
    
}
