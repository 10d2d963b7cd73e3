/*
 * Parses MDX statements with a table-driven parser over a prepared token list and builds a tree of
 * MDX nodes from the result. The static initializer calls inittable once per class load, which
 * fills the shared parse tables from a bundled text resource. The constructor only binds a token
 * list to an instance. yyparse hands the loaded tables to the inherited do_yyparse driver. The
 * overridden yyaction takes a rule number and routes it to one of four range methods, whose cases
 * read the value stack yyv at offsets from yysp and leave their result in yyval; rules 1 and 2
 * store the finished tree in rootNode.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.ENodeType;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.mdx.EMdxAxisType;
import evriro.gsqlparser.nodes.mdx.EMdxExpSyntax;
import evriro.gsqlparser.nodes.mdx.EMdxQuoting;
import evriro.gsqlparser.nodes.mdx.IMdxIdentifierSegment;
import evriro.gsqlparser.nodes.mdx.TMdxAxisNode;
import evriro.gsqlparser.nodes.mdx.TMdxCalcPropNode;
import evriro.gsqlparser.nodes.mdx.TMdxExpNode;
import evriro.gsqlparser.nodes.mdx.TMdxGroupNode;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;
import evriro.gsqlparser.nodes.mdx.TMdxLevelNode;
import evriro.gsqlparser.nodes.mdx.TMdxMemberNode;
import evriro.gsqlparser.nodes.mdx.TMdxNameSegment;
import evriro.gsqlparser.nodes.mdx.TMdxObjectNode;
import evriro.gsqlparser.nodes.mdx.TMdxWithNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class TParserMdx extends TCustomParser {

	/**
	 * Table sizes read from the resource. yynacts sizes yya_sym and yya_act, yyngotos sizes
	 * yyg_sym and yyg_act, yynrules sizes yyr_len and yyr_sym, and yynstates sizes the five
	 * per-state arrays. All of them are static, so every parser instance in the process shares one
	 * copy.
	 */
	static int yynacts, yyngotos, yynstates, yynrules;
	/**
	 * yya_sym and yya_act each get yynacts + 1 slots and are filled from index 1, so slot 0 is
	 * never written by inittable.
	 */
	static int yya_sym[];
	static int yya_act[]; 
	/**
	 * yyr_len and yyr_sym are allocated with yynrules + 1 slots and, like the other one-based
	 * arrays, are filled starting at index 1.
	 */
	static int yyr_len[]; 
	static int yyr_sym[]; 
	/**
	 * yyg_sym and yyg_act follow the same one-based layout, with yyngotos + 1 slots each.
	 */
	static int yyg_sym[];
	static int yyg_act[]; 
	/**
	 * yyd, yyal, yyah, yygl and yygh each hold exactly yynstates entries and are filled from index
	 * 0, unlike the one-based arrays above.
	 */
	static int yyd[];
	static int yyal[];
	static int yyah[];
	static int yygl[];
    static int yygh[];

    /**
     * Runs once when the class is initialized, so the tables are filled before any instance
     * exists. An unchecked exception escaping inittable here surfaces as
     * ExceptionInInitializerError and leaves the class unusable for the rest of the run.
     */
    static
    {
        inittable();
    }

	/**
	 * Binds the given token list to this instance and fixes the vendor as dbvmdx through the
	 * parent constructor. The parse tables are not touched here because the static block has
	 * already filled them.
	 */
	TParserMdx(TSourceTokenList sourcetokens)
	{
		super(EDbVendor.dbvmdx);
		this.sourcetokenlist = sourcetokens;
	}

	/**
	 * Classpath location of the table text. The leading slash makes getResourceAsStream resolve it
	 * from the classpath root rather than relative to this class's package.
	 */
	static    String  table_file =   "/evriro/gsqlparser/parser/mdx/mdx_yacc_table.txt";

	// Loads the LALR parse tables from the bundled table resource.
	static void inittable( )
	{
	     // Counters for the one-based arrays start at 1 and those for the per-state arrays start
	     // at 0, matching how each array is sized. After a section ends, each counter equals the
	     // next free index of its array.
	     int lineno = 1;
	     int yya_sym_count = 1;
	     int yya_act_count = 1;
	     int yyg_sym_count = 1;
	     int yyg_act_count = 1;
	     int yyr_sym_count = 1;
	     int yyr_len_count = 1;
	     int yyd_count = 0;
	     int yyal_count = 0;
	     int yyah_count = 0;
	     int yygl_count = 0;
	     int yygh_count = 0;

         // At most one of these flags is relied on while a section body is read. It selects which
         // array the following comma-separated lines fill, and the next line starting with ';'
         // clears it.
         boolean inyya_sym  =false;
         boolean inyya_act  =false;
         boolean inyyg_sym  =false;
	     boolean inyyg_act  =false;
	     boolean inyyr_sym  =false;
	     boolean inyyr_len  =false;
	     boolean inyyd   =false;
	     boolean inyyal  =false;
	     boolean inyyah  =false;
	     boolean inyygl  =false;
	     boolean inyygh  =false;	     
	     
         // If the resource is absent, getResourceAsStream returns null and building the reader
         // fails before any line is read. The reader decodes with the platform default charset.
         BufferedReader br = new BufferedReader( new InputStreamReader( TParserMdx.class.getResourceAsStream( table_file ) ) );
         try {
         
        	 // Each line is classified by its trimmed prefix. Size declarations allocate arrays, a
        	 // section header arms a flag, a line starting with ';' closes the armed section, and
        	 // any other non-empty line is data for the armed section. Size lines must come before
        	 // the data of the arrays they size, or those arrays are still null when values
        	 // arrive.
        	 for (String line = null; (line = br.readLine()) != null;) {
        		 if ( line.trim( ).startsWith( "yynacts =" ) )
        		 {
        			 // Splitting on '=' or ';' leaves the number in ss[1]. For a line reading
        			 // yynacts = 5; that piece is " 5 ", which is trimmed and parsed to 5, so both
        			 // action arrays get 6 slots.
        			 String[] ss = line.split( "[=;]" );
        			 yynacts = Integer.parseInt( ss[1].trim( ) );      			 
        			 yya_sym = new int[yynacts + 1];
        			 yya_act = new int[yynacts + 1];
             	
        		 }
        		 else if ( line.trim( ).startsWith( "yyngotos =" ) )
        		 {
        			 // The two goto arrays are sized one larger than the declared count so they
        			 // can be indexed from 1 to yyngotos.
        			 String[] ss = line.split( "[=;]" );
        			 yyngotos = Integer.parseInt( ss[1].trim( ) );      			 
        			 yyg_sym = new int[yyngotos + 1];
        			 yyg_act = new int[yyngotos + 1];
        			 
        		 }        		 
        		 else if ( line.trim( ).startsWith( "yynrules =" ) )
        		 {
        			 // The rule arrays are sized yynrules + 1 so that indices 1 to yynrules are
        			 // usable.
        			 String[] ss = line.split( "[=;]" );
        			 yynrules = Integer.parseInt( ss[1].trim( ) );      			   
        			 yyr_len = new int[yynrules + 1];
        			 yyr_sym = new int[yynrules + 1];
        		 }         		 
        		 else if ( line.trim( ).startsWith( "yynstates =" ))
        		 {
        			 // The per-state arrays are sized to exactly yynstates because their counters
        			 // run from 0 to yynstates - 1.
        			 String[] ss = line.split( "[=;]" );
        			 yynstates = Integer.parseInt( ss[1].trim( ) );      			 
        			 yyd = new int[yynstates ];
        			 yyal = new int[yynstates ];
        			 yyah = new int[yynstates ];
        			 yygl = new int[yynstates ];         		 
                     yygh = new int[yynstates ];
        		 }        		 
                 else if( line.trim( ).startsWith( ";"))
        		 {
                	 // A line starting with ';' ends a section. Only the first armed flag in this
                	 // chain is cleared, and the number of values read is compared with the
                	 // declared size. A mismatch is only printed to standard output, and loading
                	 // carries on with whatever was filled.
                	 if ( inyya_sym )
                	 {
                		 inyya_sym = false;
                		 // For one-based arrays the counter is one past the last index written, so
                		 // a full section leaves it at yynacts + 1. With yynacts = 5 and only four
                		 // values read, the counter is 5 and the message reports required:5
                		 // actually:4.
                		 if ( yynacts+1 != yya_sym_count )
                		     System.out.println( "required:" + yynacts + " actually:" + (yya_sym_count-1));
                	 }
                	 else if ( inyya_act )
                	 {
                         inyya_act = false;
                		 if ( yynacts+1 != yya_act_count )
                		    System.out.println( "required:" + yynacts + " actually:" + (yya_act_count-1));
                	 }                	 
                	 else if ( inyyg_sym )
                	 {
                         inyyg_sym = false;
                		 if ( yyngotos+1 != yyg_sym_count )
                		    System.out.println( "required:" + yyngotos + " actually:" + (yyg_sym_count-1));
                	 }
                	 else if ( inyyg_act )
                	 {
                         inyyg_act = false;
                		 if ( yyngotos+1 != yyg_act_count )
                		    System.out.println( "required:" + yyngotos + " actually:" + (yyg_act_count-1));
                	 }                	                	 
                	 else if ( inyyr_sym )
                	 {
                         inyyr_sym = false;
                		 if ( yynrules+1 != yyr_sym_count )
                		    System.out.println( "required:" + yynrules + " actually:" + (yyr_sym_count-1));
                	 }    
                	 else if ( inyyr_len )
                	 {
                         inyyr_len = false;
                		 if ( yynrules+1 != yyr_len_count )
                		    System.out.println( "required:" + yynrules + " actually:" + (yyr_len_count-1));
                	 }                	                	                	  
                	 else if ( inyyd )
                	 {
                         inyyd = false;
                		 // Per-state counters start at 0, so after a full section they equal
                		 // yynstates exactly, and the message prints the counter itself rather
                		 // than counter minus one.
                		 if ( yynstates != yyd_count )
                		    System.out.println( "required:" + yynstates + " actually:" + (yyd_count));
                	 }
                	 else if ( inyyal )
                	 {
                         inyyal = false;
                		 if ( yynstates != yyal_count )
                		    System.out.println( "required:" + yynstates + " actually:" + (yyal_count));
                	 }
                	 else if ( inyyah )
                	 {
                         inyyah = false;
                		 if ( yynstates != yyah_count )
                		    System.out.println( "required:" + yynstates + " actually:" + (yyah_count));
                	 }
                	 else if ( inyygl )
                	 {
                         inyygl = false;
                		 if ( yynstates != yygl_count )
                		    System.out.println( "required:" + yynstates + " actually:" + (yygl_count));
                	 }
                	 else if ( inyygh )
                	 {
                         inyygh = false;
                		 if ( yynstates != yygh_count )
                		    System.out.println( "required:" + yynstates + " actually:" + (yygh_count));
                	 }                	 
        		 }
                 else if( line.trim( ).startsWith( "yya_sym =" ) )
        		 {
                	 // Header lines only arm a flag. Any text after the '=' on the header line is
                	 // never parsed, so values are taken only from the lines that follow it.
                	 inyya_sym = true;
        		 }                 
                 else if( line.trim( ).startsWith( "yya_act =" ) )
        		 {
                	 inyya_act = true;
        		 }    
                 else if( line.trim( ).startsWith( "yyg_sym =" ) )
        		 {
                    inyyg_sym = true;
        		 }    
                 else if( line.trim( ).startsWith( "yyg_act =" ) )
        		 {
                   inyyg_act = true;
        		 } 
                 else if( line.trim( ).startsWith( "yyr_sym =" ) )
        		 {
                   inyyr_sym = true;
        		 } 
                 else if( line.trim( ).startsWith( "yyr_len =" ) )
        		 {
                   inyyr_len = true;
        		 }                                  
                 else if( line.trim( ).startsWith( "yyd =" ) )
        		 {
                   inyyd = true;
        		 }  
                 else if( line.trim( ).startsWith( "yyal =" ) )
        		 {
                   inyyal = true;
        		 }                  		          		 
                 else if( line.trim( ).startsWith( "yyah =" ) )
        		 {
                   inyyah = true;
        		 }                 		 
                 else if( line.trim( ).startsWith( "yygl =" ) )
        		 {
                   inyygl = true;
        		 }                 		 
                 else if( line.trim( ).startsWith( "yygh =" ) )
        		 {
                   inyygh = true;
        		 }                 		 
                 else 
                 {
                	 // Blank lines are skipped before the flag checks so they never reach
                	 // Integer.parseInt. A non-blank line read while no flag is armed falls
                	 // through every branch and is dropped.
                	 if ( line.trim( ).length( ) == 0 ) 
                		continue;
                	 if ( inyya_sym )
                	 {
                        // String.split drops trailing empty strings, so a line ending in a bare
                        // comma is accepted. A piece that trims to empty or is not an integer
                        // throws NumberFormatException, which the IOException handler does not
                        // catch, so it escapes the static initializer. Writing more values than
                        // the declared size throws ArrayIndexOutOfBoundsException.
                        String[] ss = line.split( "[,]" );
                        for ( int j=0;j<ss.length;j++)
                        {
                        	yya_sym[yya_sym_count++] = Integer.parseInt( ss[j].trim( ) );   
                        }                        
                		 
                	 }
                	 else if ( inyya_act )
                	 {
                        String[] ss = line.split( "[,]" );
                        for ( int j=0;j<ss.length;j++)
                        {
                        	yya_act[yya_act_count++] = Integer.parseInt( ss[j].trim( ) );   
                        }     
                	 }                	 
                	 else if ( inyyg_sym )
                	 {
                     String[] ss = line.split( "[,]" );
                     for ( int j=0;j<ss.length;j++)
                     {
                    	 yyg_sym[yyg_sym_count++] = Integer.parseInt( ss[j].trim( ) );   
                     }     
                	 }
                	 else if ( inyyg_act )
                	 {
                      String[] ss = line.split( "[,]" );
                      for ( int j=0;j<ss.length;j++)
                      {
                      	yyg_act[yyg_act_count++] = Integer.parseInt( ss[j].trim( ) );   
                      }      
                	 }                	                 	 
                	 else if ( inyyr_sym )
                	 {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yyr_sym[yyr_sym_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }  
                	 else if ( inyyr_len )
                	 {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yyr_len[yyr_len_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }                	 
                     else if ( inyyd )
                     {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 // Per-state data is written from index 0 using the zero-based
                        	 // counter. The same pattern is repeated for yyal, yyah, yygl and yygh
                        	 // below.
                        	 yyd[yyd_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }                
                     else if ( inyyal )
                     {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yyal[yyal_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }
                     else if ( inyyah )
                     {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yyah[yyah_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }
                     else if ( inyygl )
                     {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yygl[yygl_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }
                     else if ( inyygh )
                     {
                         String[] ss = line.split( "[,]" );
                         for ( int j=0;j<ss.length;j++)
                         {
                        	 yygh[yygh_count++] = Integer.parseInt( ss[j].trim( ) );   
                         }     
                	 }                	                 	 
                 }   
        	 }
             
         } catch (IOException e)
         {
       	     // An IOException is printed and swallowed, so the tables may stay partly filled. The
       	     // size check is also skipped for any section whose closing ';' line was never
       	     // reached.
       	     System.out.println(e.toString());
         }
	}

	/**
	 * Passes the static tables to the inherited do_yyparse in the argument order it takes, with
	 * null as the final argument, and returns its result unchanged.
	 */
	@Override
	public int yyparse( ) {
		return 
			do_yyparse( 
		yyd , 
		yyal , 
		yyah , 
		yya_sym , 
		yya_act , 
		yygl,
		yygh,
		yyg_sym , 
		yyg_act , 
		yyr_len , 
		yyr_sym,
		null
		);

	}
    	
	/**
	 * Actions for rules 1 to 161. In every case yyv[yysp-0] holds the value of the rule's last
	 * right-hand symbol and yyv[yysp-k] the one k positions before it, so an action that reads
	 * yysp-8 belongs to a rule of at least nine symbols. The result goes into yyval, as a built
	 * node in yyTParseTreeNode, a token in yyTSourceToken, or a whole stack entry taken over with
	 * copy.
	 */
	void yyaction_1_161(int yyruleno){
		switch(yyruleno){
			case 1:
			{
			   // Top-level reduction: the single symbol's node becomes rootNode, which is where
			   // the finished tree is kept after parsing. yyval is not set by this action.
			   rootNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 2:
			{
			   // Same as rule 1, but the tree sits one below the top. Only the node at yysp-1
			   // becomes rootNode, and the rule's final symbol is not kept.
			   rootNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 3:
			{
			   // Rules 3 to 13 each pass one right-hand symbol up unchanged. copy takes over the
			   // whole stack entry, so whatever it carries reaches the parent rule as it was.
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 4:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 5:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 6:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 7:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 8:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 9:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 10:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 11:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 12:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 13:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 14:
			{
			   // The node is built from the token at the top and starts at the token two symbols
			   // back. Its end token comes from read_to_semicolon rather than from a symbol of
			   // this rule, so that call decides where the node's span stops.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxAlterCubeNode.getId( ), yyv[yysp-0].yyTSourceToken);
			   
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			   
				// read to semicolon 
				yyval.yyTParseTreeNode.setEndToken( read_to_semicolon( ) );		
			   			   
			}
				break;
			case 15:
			{
			   // Differs from rule 14 only in taking a node, rather than a token, as the last
			   // symbol.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxAlterCubeNode.getId( ), yyv[yysp-0].yyTParseTreeNode);
			   
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			   
				// read to semicolon 
				yyval.yyTParseTreeNode.setEndToken( read_to_semicolon( ) );		
			   			   
			}
				break;
			case 16:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 17:
			{
			   // Keeps the next-to-last symbol and drops the last one.
			   yyval.copy(yyv[yysp-1]);
			}
				break;
			case 19:
			{
				// The name token at yysp-2 and the two nodes after it become the measure. A start
				// at yysp-4 means a five-symbol rule, while rule 21 builds the same node from a
				// four-symbol form starting at yysp-3.
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxCreateMeasureNode.getId( ), yyv[yysp-2].yyTSourceToken,
				       yyv[yysp-1].yyTParseTreeNode, yyv[yysp-0].yyTParseTreeNode );
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
				yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 20:
			{
			   // A Dummy node with no children that records only a token span. It starts at the
			   // single matched token and ends wherever read_to_semicolon stops.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId( ) );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
			   // read to semicolon 
			   yyval.yyTParseTreeNode.setEndToken( read_to_semicolon( ) );		   			   
			}
				break;
			case 21:
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxCreateMeasureNode.getId( ), yyv[yysp-2].yyTSourceToken,
				       yyv[yysp-1].yyTParseTreeNode, yyv[yysp-0].yyTParseTreeNode );
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
				yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 22:
			{
			    // Like rule 20, but the end token comes from read_before_this_token called with
			    // token code 301, so that call sets where the span stops instead of
			    // read_to_semicolon.
			    yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId( ) );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
			    
			    yyval.yyTParseTreeNode.setEndToken( read_before_this_token( 301 ) );		   
			}
				break;
			case 23:
			{				
				// Builds a call node from the node at yysp-1, with no second child. The end token
				// is set twice, first from yysp-1 and then from yysp-0; keep that order so the
				// final symbol is applied last.
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxCallNode.getId( ), yyv[yysp-1].yyTParseTreeNode,null);
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
				yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 24:
			{
				// Six-symbol form. The nodes at yysp-4 and yysp-2 become the two children, and the
				// end token is applied from the token at yysp-1 and then from the node at the top.
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxCallNode.getId( ), yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode );
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-5].yyTSourceToken );
				yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTSourceToken );
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 25:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 26:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 27:
			{
			  // Empty alternative of an optional part. A null yyTParseTreeNode tells the enclosing
			  // action that the part is absent, and node constructors receive that null as is.
			  // Rule 28 is the present case and forwards the node.
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 28:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 29:
			{
			    // Eight-symbol scope form. The children come from yysp-5 and yysp-2, and the span
			    // runs from the first symbol's token to the last symbol's token.
			    yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxScopeNode.getId( ), yyv[yysp-5].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-7].yyTSourceToken );
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 30:
			{
			    // Short scope form with one child at yysp-1, spanning four symbols from yysp-3 to
			    // the top.
			    yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxScopeNode.getId( ), yyv[yysp-1].yyTParseTreeNode);
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			        
			}
				break;
			case 31:
			{
			   // First element of a list with no separators: a new list holds it. Rule 32 then
			   // appends each following element in place and passes the same list object up, so
			   // three elements a, b, c yield one list [a, b, c] built by one create and two
			   // appends.
			   yyval.yyTParseTreeNode = nf.createPTNodeList( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 32:
			{
			   ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;			   
			}
				break;
			case 33:
			{
			  // Rules 33 to 35 keep only the middle of three symbols and drop the symbols on
			  // either side.
			  yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 34:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 35:
			{	
              yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 36:
			{
			  // The drillthrough node takes the last two nodes as children, and its start is the
			  // token three symbols before the first of them.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDrillthroughNode.getId( ),yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 37:
			{
			 yyval.copy(yyv[yysp-0]);	
			}
				break;
			case 38:
			{
			 // An absent optional part yields null; rule 39 forwards the node when the part is
			 // present.
			 yyval.yyTParseTreeNode = null;				
			}
				break;
			case 39:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 40:
			{
			   // Starts a list whose elements are separated by one symbol. Rule 41 reads the new
			   // element at yysp-0 and the existing list at yysp-2, skipping the separator between
			   // them. The cast requires an expression node, and any other node type throws
			   // ClassCastException.
			   yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxExpNode)yyv[yysp-0].yyTParseTreeNode );			
			}
				break;
			case 41:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
				break;
			case 42:
			{	 
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 43:
			{
			 // Function call whose name is the node at yysp-3 and whose arguments are the node at
			 // yysp-1. The span starts at the name node and ends at the token at the top.
			 yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),yyv[yysp-1].yyTParseTreeNode,yyv[yysp-3].yyTParseTreeNode,EMdxExpSyntax.Function );
			 yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			 yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 44:
			{
			  // Same shape as rule 43, but the name is a bare token at yysp-3. It is wrapped as an
			  // unquoted name segment before the function node is built.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),yyv[yysp-1].yyTParseTreeNode,
			  						nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-3].yyTSourceToken, EMdxQuoting.UNQUOTED),
			  						EMdxExpSyntax.Function );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 45:
			{
			  // Nine-symbol statement. The three nodes at yysp-5, yysp-3 and yysp-1 become the
			  // children, and the span runs from the first token to the last.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCreateSessionCubeNode.getId( ),
			  			yyv[yysp-5].yyTParseTreeNode,yyv[yysp-3].yyTParseTreeNode,yyv[yysp-1].yyTParseTreeNode );	
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-8].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  			  			  
			}
				break;
			// Merges two lists: appendList adds the elements of the right list at yysp-0 to the
			// left list at yysp-2, and the left list object is passed up. Rule 47 does the same.
			// Both values must be TPTNodeList, or the cast fails.
			case 46:
			{
			    ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).appendList( (TPTNodeList) yyv[yysp-0].yyTParseTreeNode );
			    yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;			   
			}
				break;
			case 47:
			{
			    ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).appendList( (TPTNodeList) yyv[yysp-0].yyTParseTreeNode );
			    yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;	
			}
				break;
			case 48:
			{
			   // Starts a separated list of object nodes; rule 49 appends each later element read
			   // at yysp-0.
			   yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxObjectNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 49:
			{
			   ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;	
			}
				break;
			case 50:
			{
			   // Measure node built from the nodes at yysp-2 and yysp-0. The end token is applied
			   // in symbol order from yysp-2 through the top, so the last call uses the final
			   // symbol.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxMeasureNode.getId( ),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode ); 
			}
				break;
			case 51:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 53:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 54:
			{
			  // Another separated list of object nodes, grown by rule 55 in the same way as rule
			  // 49.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxObjectNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 55:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;	   
			}
				break;
			case 56:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 57:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 58:
			{
			   // Dimension node with four children: the node at yysp-5 and the three at the end.
			   // The span starts at the token at yysp-6, and setEndToken is called for every later
			   // symbol, token or node, in left-to-right order. Keep that order when editing so
			   // the final symbol is applied last.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDimensionNode.getId( ),yyv[yysp-5].yyTParseTreeNode,
			    yyv[yysp-2].yyTParseTreeNode,yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-6].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-5].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-3].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	  
			}
				break;
			case 59:
			{
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 60:
			{
			    // The optional part is absent, so null is passed to the enclosing node.
			    yyval.yyTParseTreeNode = null;
			}
				break;
			case 61:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 62:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 63:
			{
			  // Empty alternative of an optional token. yyTSourceToken is nulled rather than
			  // yyTParseTreeNode, so the enclosing action sees a missing token; rules 66 and 84 do
			  // the same.
			  yyval.yyTSourceToken = null;
			}
				break;
			case 64:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 65:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 66:
			{
			  yyval.yyTSourceToken = null;
			}
				break;
			case 67:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 68:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 69:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 70:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 71:
			{
               	 yyval.copy(yyv[yysp-0]);				
			}
				break;
			case 72:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 73:
			{
			   // Rules 73 to 76 fill a dimension content node with four slots. The first slot
			   // always takes the node after the opening token, and each of rules 74, 75 and 76
			   // fills exactly one of the other three, passing null for the rest. For example,
			   // rule 75 puts its node at yysp-1 in the third slot.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDimContentNode.getId( ), yyv[yysp-1].yyTParseTreeNode,
			   null,null,null );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 74:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDimContentNode.getId( ), yyv[yysp-3].yyTParseTreeNode,
			   yyv[yysp-1].yyTParseTreeNode,null,null );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 75:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDimContentNode.getId( ), yyv[yysp-3].yyTParseTreeNode,
			   null,yyv[yysp-1].yyTParseTreeNode,null );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 76:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxDimContentNode.getId( ), yyv[yysp-3].yyTParseTreeNode,
			   null,null,yyv[yysp-1].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 77:
			{
			  // Starts a list of level nodes, grown by rule 78 with a separator. The cast fails on
			  // any other node type.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxLevelNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 78:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
				break;
			case 79:
			{
			   // Level node built from the nodes at yysp-3 and yysp-1, spanning from the token at
			   // yysp-4 to the node at the top.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxLevelNode.getId( ),yyv[yysp-3].yyTParseTreeNode,yyv[yysp-1].yyTParseTreeNode);
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 80:
			{	
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 81:
			{
			 yyval.yyTParseTreeNode = null;
			}
				break;
			case 82:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 83:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 84:
			{
			 // Null token for an omitted optional token.
			 yyval.yyTSourceToken = null;
			}
				break;
			case 85:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 86:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 87:
			{
			   yyval.yyTParseTreeNode = null;
			}
				break;
			case 88:
			{
			   // Level content with one child, taken from the middle of three symbols and spanning
			   // all of them.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxLevelContentNode.getId( ), yyv[yysp-1].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 89:
			{
			   // Level content with no child; the single token is both the start and the end of
			   // the span.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxLevelContentNode.getId( ));
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 90:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 91:
			{
			    yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 92:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 93:
			{
			   // Starts a list of group nodes, grown by rule 94 with a separator between elements.
			   yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxGroupNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 94:
			{
			   ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
				break;
			case 95:
			{
			   // Group node built from the nodes at yysp-3 and yysp-1, spanning from the token at
			   // yysp-4 to the token at the top.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxGroupNode.getId( ),yyv[yysp-3].yyTParseTreeNode,yyv[yysp-1].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );	      
			}
				break;
			case 96:
			{
			  // Starts a separated list of object nodes that rule 97 grows.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxObjectNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 97:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;			
			}
				break;
			case 98:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 99:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 100:
			{
			   // Member node whose first child is the top node and whose second child is null. The
			   // span starts at the token just before that node.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxMemberNode.getId( ), yyv[yysp-0].yyTParseTreeNode,null);
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	     
			}
				break;
			case 101:
			{
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 102:
			{
			   yyval.yyTParseTreeNode = null;
			}
				break;
			case 103:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 104:
			{
			  // Starts a separated list of member nodes; the cast requires TMdxMemberNode.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxMemberNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 105:
			{
			   ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;	
			}
				break;
			case 106:
			{
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 107:
			{
			 yyval.yyTParseTreeNode = null;
			}
				break;
			case 108:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 109:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 110:
			{
			  // Subcube in its short form: the children are at yysp-2 and yysp-0, and the span
			  // starts five symbols back.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCreateSubCubeNode.getId( ),
			      yyv[yysp-2].yyTParseTreeNode, yyv[yysp-0].yyTParseTreeNode );
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
		        yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 111:
			{
			   // Long nine-symbol subcube form. The children are at yysp-6 and yysp-1, and the
			   // span ends at the last token.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCreateSubCubeNode.getId( ),
			       yyv[yysp-6].yyTParseTreeNode, yyv[yysp-1].yyTParseTreeNode);
				yyval.yyTParseTreeNode.setStartToken( yyv[yysp-8].yyTSourceToken );
		        yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );		    
			}
				break;
			case 112:
			{
			   // Create member here, and create set in rule 113, each wrap the node at the top and
			   // start at the token two symbols back.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCreateMemberNode.getId( ),yyv[yysp-0].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
		        yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			       
			}
				break;
			case 113:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCreateSetNode.getId( ),yyv[yysp-0].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
		        yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			       
			}
				break;
			case 114:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 115:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 116:
			{
			    yyval.copy(yyv[yysp-0]);
			}
				break;
			case 118:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 119:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 120:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 121:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 122:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 123:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 124:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 125:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 126:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 127:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 128:
			{
			   // Rules 128 to 134 turn a single token into a name segment. Only rules 128 and 133
			   // mark it QUOTED and the others mark it UNQUOTED, so the quoting recorded on a
			   // segment depends only on which rule matched.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.QUOTED);			 
			}
				break;
			case 129:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED);				
			}
				break;
			case 130:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED );				
			}
				break;
			case 131:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED );				
			}
				break;
			case 132:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED );				
			}
				break;
			case 133:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.QUOTED );					
			}
				break;
			case 134:
			{
			    yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED );				
			}
				break;
			case 135:
			{
			    yyval.copy(yyv[yysp-0]);
			}
				break;
			case 136:
			{
			     yyval.copy(yyv[yysp-0]);
			}
				break;
			case 137:
			{
			  // Starts a list of name segments with no separator. Rule 138 appends each next
			  // segment, and both casts require TMdxNameSegment.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxNameSegment)yyv[yysp-0].yyTParseTreeNode );
            }
				break;
			case 138:
			{
			   ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).addElement( (TMdxNameSegment)yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 139:
			{
			   // Wraps the node at the top in a key segment.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxKeySegment.getId( ),yyv[yysp-0].yyTParseTreeNode);
			}
				break;
			case 140:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 141:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 142:
			{
			 yyval.copy(yyv[yysp-0]);
			}
				break;
			case 143:
			{
			  // Starts an identifier from one segment. Rules 144 and 145 then append the segment
			  // at yysp-0 to the identifier at yysp-2 in place and move its end token, so an
			  // identifier of three segments is one node built by one create and two appends.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxIdentifierNode.getId( ),yyv[yysp-0].yyTParseTreeNode);
			}
				break;
			case 144:
			{
			  ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			 
			}
				break;
			case 145:
			{
			  ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;	
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 146:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 147:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 148:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 149:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 150:
			{
			   // Another start of an identifier from a single segment; rules 151 to 157 extend it.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxIdentifierNode.getId( ),yyv[yysp-0].yyTParseTreeNode);
			}
				break;
			case 151:
			{
			  // If the left side is still an identifier, the right segment joins it and the same
			  // node is passed up. Otherwise the left side is another kind of expression, and a
			  // property node pairs it with the right segment using Property syntax. Both branches
			  // then reset the span to run from the left node to the right node.
			  if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			     ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			     yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			         		EMdxExpSyntax.Property );
			  }
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode ); 			  
			}
				break;
			case 152:
			{
			   // Same split as rule 151, with QuotedProperty syntax for the non-identifier branch.
			   if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			        ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			        yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			         EMdxExpSyntax.QuotedProperty );
			  }
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode ); 			    
			}
				break;
			case 153:
			{
			   // Same split again, with AmpersandQuotedProperty syntax for the non-identifier
			   // branch.
			   if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			        ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			        yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			                EMdxExpSyntax.AmpersandQuotedProperty );
			  }	
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );  			  
			}
				break;
			// Method call. The object expression at yysp-5 is inserted at index 0 of the argument
			// list at yysp-1, so arguments (x, y) become (object, x, y), and the name at yysp-3
			// becomes the function name with Method syntax. The argument list object is changed in
			// place.
			case 154:
			{ 
			  ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).insertElementAt( (TMdxExpNode)yyv[yysp-5].yyTParseTreeNode,0  );
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ), yyv[yysp-1].yyTParseTreeNode,
			     yyv[yysp-3].yyTParseTreeNode,EMdxExpSyntax.Method );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-5].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			   
			}
				break;
			case 155:
			{
			  // Rules 155 to 157 repeat the logic of rules 151 to 153 for another form of the same
			  // chain.
			  if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			     ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			     yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			         EMdxExpSyntax.Property );
			  }
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );  			  
			}
				break;
			case 156:
			{
			   if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			        ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			         yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			   }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			         EMdxExpSyntax.QuotedProperty);
			   }
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode ); 			    
			}
				break;
			case 157:
			{
			   if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			        ( (TMdxIdentifierNode) yyv[yysp-2].yyTParseTreeNode).add( (IMdxIdentifierSegment)yyv[yysp-0].yyTParseTreeNode );
			        yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			  }else{
			     yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxPropertyNode.getId( ),yyv[yysp-2].yyTParseTreeNode,
			         		yyv[yysp-0].yyTParseTreeNode, 
			         EMdxExpSyntax.AmpersandQuotedProperty);
			  }	
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode ); 					  
			}
				break;
			// Same as rule 154: the object at yysp-5 is put first in the argument list before the
			// Method node is built.
			case 158:
			{
			  ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).insertElementAt( (TMdxExpNode)yyv[yysp-5].yyTParseTreeNode,0  );
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),yyv[yysp-1].yyTParseTreeNode,yyv[yysp-3].yyTParseTreeNode,
			    EMdxExpSyntax.Method );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-5].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  			  
			}
				break;
			case 159:
			{
			   // Function node with Function syntax, named by the node at yysp-3 with arguments
			   // from yysp-1.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),yyv[yysp-1].yyTParseTreeNode,yyv[yysp-3].yyTParseTreeNode
			   ,EMdxExpSyntax.Function );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 160:
			{
			 // Call with no argument part. The argument list is null, and the only token is both
			 // the function name and the whole span.
			 yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),null,        
			    nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED),
			    EMdxExpSyntax.Function
			 );
			 yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
			 yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );
			}
				break;
			case 161:
			{
			   // Like rule 44: the name token is at yysp-3 and the argument node at yysp-1.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),yyv[yysp-1].yyTParseTreeNode,
			     nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-3].yyTSourceToken, EMdxQuoting.UNQUOTED),
			     EMdxExpSyntax.Function
			    );	
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			   
			}
				break;
			// Rules 18, 52 and 117 have no case, so they end here without this method changing
			// yyval.
			default:
				break;
		} 
	} 
	/**
	 * Actions for rules 162 to 332, reading the stack with the same yysp offsets as the method
	 * above.
	 */
	void yyaction_162_332(int yyruleno){
		switch(yyruleno){
			case 162:
			{
			 // tmpnode serves as scratch space in this action; it is overwritten here and used at
			 // once, so its value must not be relied on across reductions. The two-element
			 // argument list holds the expressions at yysp-3 and yysp-1.
			 tmpnode = nf.createPTNodeList( (TMdxExpNode) yyv[yysp-3].yyTParseTreeNode);
			 ( (TPTNodeList) tmpnode).addElement( (TMdxExpNode)yyv[yysp-1].yyTParseTreeNode);
			 
			// Function node with Cast syntax, named by the token at yysp-5 and spanning from it to
			// the last token.
			yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFunctionNode.getId( ),
			    tmpnode,        
			    nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-5].yyTSourceToken, EMdxQuoting.UNQUOTED),
			    EMdxExpSyntax.Cast
			 );
			 yyval.yyTParseTreeNode.setStartToken( yyv[yysp-5].yyTSourceToken );
			 yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			   
			}
				break;
			case 163:
			{
			  // Tuple here, and set in rule 164, each wrap the node between the first and last
			  // tokens and span all three symbols.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxTupleNode.getId( ),yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );	
			}
				break;
			case 164:
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxSetNode.getId( ),yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 165:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 166:
			{
			   yyval.copy(yyv[yysp-0]);			
			}
				break;
			case 167:
			{
			   // Prefix unary operator: the operator token comes first and the operand is at the
			   // top. Rules 168 and 186 use the same shape.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxUnaryOpNode.getId( ),yyv[yysp-1].yyTSourceToken,yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 168:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxUnaryOpNode.getId( ),yyv[yysp-1].yyTSourceToken,yyv[yysp-0].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 169:
			{
			  // Rules such as 169, 172 and 176 pass a lower-level expression up unchanged when no
			  // operator is matched at this level.
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 170:
			{
 			  // Binary operator: left operand at yysp-2, operator token at yysp-1, right operand
 			  // at the top. The node spans from the left operand to the right one, and rules 171
 			  // to 192 mostly reuse this shape.
 			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);			  
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 171:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 172:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 173:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 174:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );				  
			}
				break;
			case 175:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	
			}
				break;
			case 176:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 177:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	
			}
				break;
			case 178:
			{
			  // The operator token is the last symbol here and the operand sits at yysp-2; the
			  // symbol between them is not passed to the node. The span runs from the operand to
			  // the operator token, and rule 180 does the same.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxUnaryOpNode.getId( ),yyv[yysp-0].yyTSourceToken,yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );	  
			}
				break;
			case 179:
			{
 			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 180:
			{
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxUnaryOpNode.getId( ),yyv[yysp-0].yyTSourceToken,yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );				   
			}
				break;
			case 181:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );					  
			}
				break;
			case 182:
			{
			   // Four-symbol binary form. The left operand is at yysp-3 and the operator token at
			   // yysp-1, while the symbol at yysp-2 is not passed to the node; rule 184 has the
			   // same layout.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-3].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 183:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 184:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-3].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 185:
			{
			   yyval.copy(yyv[yysp-0]);			
			}
				break;
			case 186:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxUnaryOpNode.getId( ),yyv[yysp-1].yyTSourceToken,yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 187:
			{
			  yyval.copy(yyv[yysp-0]);			  
			}
				break;
			case 188:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 189:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 190:
			{
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );				   
			}
				break;
			case 191:
			{
 			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			   
			}
				break;
			case 192:
			{
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);		
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 193:
			{
			  // Case node with three children from yysp-3, yysp-2 and yysp-1, spanning from the
			  // opening token to the closing token.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCaseNode.getId( ),
		        yyv[yysp-3].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-1].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 194:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 195:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			// Appends each further element to the list with no separator. Rule 197 starts the list
			// from createPTNodeList(null) instead of from a first element, so the list rule also
			// has an empty form.
			case 196:
			{
			  ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).addElement( (TMdxExpNode)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 197:
			{
			 yyval.yyTParseTreeNode = nf.createPTNodeList( null);
			}
				break;
			case 198:
			{
			  // When node with the condition at yysp-2 and the result at the top, starting at the
			  // token at yysp-3.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxWhenNode.getId( ),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	
			}
				break;
			case 199:
			{
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode ;
			}
				break;
			case 200:
			{
			 yyval.yyTParseTreeNode = null;			
			}
				break;
			case 201:
			{
			  // Another binary operator node with the usual left, operator and right positions.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxBinOpNode.getId( ),yyv[yysp-1].yyTSourceToken,
			    yyv[yysp-2].yyTParseTreeNode,
			   yyv[yysp-0].yyTParseTreeNode);	
			   yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
			   yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );				   
			}
				break;
			case 202:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 203:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 204:
			{
			   // Builds an Empty node with no children and no span set.
			   yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxEmptyNode.getId( ) );
			}
				break;
			case 205:
			{
			  // Starts a separated expression list, grown by rule 206; each element must be an
			  // expression node.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxExpNode)yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 206:
			{
              ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( (TMdxExpNode)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;			  
			}
				break;
			case 207:
			{
               yyval.copy(yyv[yysp-0]);
			}
				break;
			case 208:
			{
			  // Empty form of an argument list, built with createPTNodeList(null).
			  yyval.yyTParseTreeNode = nf.createPTNodeList(null);
			}
				break;
			case 209:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 210:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
				break;
			case 211:
			{
			  // Select node. If the value at yysp-2 is an identifier it goes into the third slot
			  // and the fourth is null; otherwise it goes into the fourth slot and the third is
			  // null. The other slots take yysp-6, yysp-4, yysp-1 and yysp-0.
			  if ( yyv[yysp-2].yyTParseTreeNode instanceof TMdxIdentifierNode ){
			    yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxSelectNode.getId( ),yyv[yysp-6].yyTParseTreeNode,
			       yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,null,
			       yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			  }else{
			    yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxSelectNode.getId( ),yyv[yysp-6].yyTParseTreeNode,
			       yyv[yysp-4].yyTParseTreeNode,null,yyv[yysp-2].yyTParseTreeNode,
			       yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode );
			  }
			  // The start token is set from yysp-5 and then from yysp-6, so the earlier symbol is
			  // applied last. The end token is applied from yysp-2 through the top in order.
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-5].yyTSourceToken );
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-6].yyTParseTreeNode );
			  
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-2].yyTParseTreeNode );	
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );	
			}
				break;
			case 212:
			{
			   yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 213:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 214:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 215:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 216:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 217:
			{
			  // Starts a separated list of axis nodes, grown by rule 218.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxAxisNode)yyv[yysp-0].yyTParseTreeNode);
   			}
				break;
			case 218:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
				break;
			case 219:
			{
			  // Wraps the expression at the top in a where node.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxWhereNode.getId( ),yyv[yysp-0].yyTParseTreeNode );
			}
				break;
			case 220:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 221:
			{
				yyval.copy(yyv[yysp-0]);
			}
				break;
			case 222:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 223:
			{
			 // Starts a list of with-clauses with no separator; rule 224 appends each next one.
			 yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxWithNode)yyv[yysp-0].yyTParseTreeNode);			
			}
				break;
			case 224:
			{
			 ( (TPTNodeList) yyv[yysp-1].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
			 yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;			
			}
				break;
			case 225:
			{
			 yyval.copy(yyv[yysp-0]);
			}
				break;
			case 226:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 227:
			{
			  // With-member node built from the name at yysp-3 and the nodes at yysp-1 and yysp-0,
			  // starting at the token at yysp-4.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxWithMemberNode.getId( ),yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			// The token at yysp-5 is inserted as an unquoted first segment of the identifier at
			// yysp-3, and the identifier's start moves to that token. The prefix is thus part of
			// the member name before the member node is built.
			case 228:
			{
			  ( (TMdxIdentifierNode) yyv[yysp-3].yyTParseTreeNode).insertAt((IMdxIdentifierSegment)nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-5].yyTSourceToken, EMdxQuoting.UNQUOTED),0 );
			  ( (TMdxIdentifierNode) yyv[yysp-3].yyTParseTreeNode).setStartToken( yyv[yysp-5].yyTSourceToken  );			  
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxWithMemberNode.getId( ),yyv[yysp-3].yyTParseTreeNode,
			    yyv[yysp-1].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-6].yyTSourceToken );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTParseTreeNode );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );			  
			}
				break;
			case 229:
			{
			  yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;
			}
				break;
			case 230:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 231:
			{
			  // Starts a separated list of calculated-property nodes, grown by rule 232.
			  yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxCalcPropNode)yyv[yysp-0].yyTParseTreeNode);
			}
				break;
			case 232:
			{
			  ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
				break;
			case 233:
			{
			 yyval.copy(yyv[yysp-0]);
			}
				break;
			case 234:
			{
		      // Wraps the node at yysp-2 in a new identifier node to form the property name; the
		      // value is at the top.
		      yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCalcPropNode.getId( ),
		         nf.createNode( ENodeType.T_MdxIdentifierNode.getId( ),yyv[yysp-2].yyTParseTreeNode ),
		         yyv[yysp-0].yyTParseTreeNode);	
		         yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTParseTreeNode );
		         yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );  
		    }
				break;
			case 235:
			{
			  // Both sides are bare tokens, each wrapped as a one-segment unquoted identifier.
			  // tmpnode and tmpnode2 are scratch fields overwritten by this action.
			  tmpnode = nf.createNode( ENodeType.T_MdxIdentifierNode.getId( ),
			    nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-2].yyTSourceToken, EMdxQuoting.UNQUOTED ) );
			  tmpnode2 = nf.createNode( ENodeType.T_MdxIdentifierNode.getId( ),
			    nf.createNode( ENodeType.T_MdxNameSegment.getId( ),yyv[yysp-0].yyTSourceToken, EMdxQuoting.UNQUOTED ) );			    
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxCalcPropNode.getId( ),
			      tmpnode, tmpnode2);	
			     yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
			     yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			  
			}
				break;
			case 236:
			{
			 // With-set node with its third child null, built from the nodes at yysp-2 and yysp-0.
			 yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxWithSetNode.getId( ),
			      yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode,null);	
			      yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );  
			      yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );      
			}
				break;
			case 237:
			{
			  yyval.copy(yyv[yysp-0]);
			}
				break;
			case 238:
			{
			  // Axis node from the parts at yysp-4, yysp-3, yysp-2 and yysp-0; the symbol at
			  // yysp-1 is not passed. The start is set from yysp-3 and then yysp-4, so the earlier
			  // symbol is applied last; rule 239 is identical.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxAxisNode.getId( ),yyv[yysp-4].yyTParseTreeNode,
			    yyv[yysp-3].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);	
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTParseTreeNode );  
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );      
			}
				break;
			case 239:
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_MdxAxisNode.getId( ),yyv[yysp-4].yyTParseTreeNode,
			    yyv[yysp-3].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);	
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTParseTreeNode );
			    yyval.yyTParseTreeNode.setStartToken( yyv[yysp-4].yyTParseTreeNode );  
			    yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );      
			}
				break;
			case 240:
			{
			  // Non-empty node with no child, spanning two tokens.
			  yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNonEmptyNode.getId( ));
			  yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken  );
			  yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 241:
			{
			  yyval.yyTParseTreeNode = null;
			}
				break;
			case 242:
			{	
              // Rules 242 to 247 map one token to a fixed axis type, and that token is the whole
              // span.
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Columns );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );      
			}
				break;
			case 243:
			{	
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Rows );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 244:
			{	
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Pages );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 245:
			{	
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Sections );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 246:
			{	
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Chapters );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken);
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 247:
			{	
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Ordinal);
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );        
			}
				break;
			case 248:
			{	
              // Numbered axis form. The token at yysp-1 is passed as the axis argument, and the
              // span runs from yysp-3 to yysp-1, leaving the final symbol out.
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxAxis.getId( ), EMdxAxisType.Axis, yyv[yysp-1].yyTSourceToken );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-3].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-1].yyTSourceToken );        
			}
				break;
			case 249:
			{	
              // Non-empty node with the top node as its child. The start is set from yysp-1 and
              // then yysp-2, so the earlier token wins the last call.
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxNonEmptyNode.getId( ),yyv[yysp-0].yyTParseTreeNode);
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-1].yyTSourceToken );
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-2].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTParseTreeNode );        
			}
				break;
			case 250:
			{
			   yyval.copy(yyv[yysp-0]);
			}
				break;
			case 251:
			{
              yyval.yyTSourceToken = null;
			}
				break;
			case 252:
			{
              // Starts a separated list of identifier nodes; rules 253 and 256 append to the lists
              // started by 252 and 255.
              yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxIdentifierNode)yyv[yysp-0].yyTParseTreeNode );				
			}
				break;
			case 253:
			{
              ((TPTNodeList)yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
              yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;				
			}
				break;
			case 254:
			{
              yyval.copy(yyv[yysp-0]);				
			}
				break;
			case 255:
			{
                 yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxIdentifierNode)yyv[yysp-0].yyTParseTreeNode);				
			}
				break;
			case 256:
			{
              ((TPTNodeList)yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
              yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;			
			}
				break;
			case 257:
			{
                 yyval.copy(yyv[yysp-0]);				
			}
				break;
			case 258:
			{
             yyval.copy(yyv[yysp-0]);				
			}
				break;
			case 259:
			{
               yyval.yyTParseTreeNode = yyv[yysp-0].yyTParseTreeNode;				
			}
				break;
			case 260:
			{
               yyval.copy(yyv[yysp-0]);				
			}
				break;
			case 262:
			{
               yyval.yyTParseTreeNode = nf.createPTNodeList( (TMdxExpNode)yyv[yysp-0].yyTParseTreeNode );				
			}
				break;
			case 263:
			{
               ( (TPTNodeList) yyv[yysp-2].yyTParseTreeNode).addElement( yyv[yysp-0].yyTParseTreeNode);
               yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;				
			}
				break;
			case 264:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 265:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 266:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 267:
			{
            yyval.yyTParseTreeNode = null;
			}
				break;
			case 268:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 269:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 270:
			{
               // Keeps the first of three symbols and drops the other two.
               yyval.copy(yyv[yysp-2]);
			}
				break;
			case 271:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 273:
			{
              // Rules 273 to 275 make integer, string and float constant nodes, each from one
              // token that is both start and end.
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxIntegerConstNode.getId( ),
                  	  yyv[yysp-0].yyTSourceToken);
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			 
			}
				break;
			case 274:
			{
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxStringConstNode.getId( ),
                   	  yyv[yysp-0].yyTSourceToken);
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			  
			}
				break;
			case 275:
			{
              yyval.yyTParseTreeNode = nf.createNode( ENodeType.T_MdxFloatConstNode.getId( ),
                   	  yyv[yysp-0].yyTSourceToken);
              yyval.yyTParseTreeNode.setStartToken( yyv[yysp-0].yyTSourceToken );
              yyval.yyTParseTreeNode.setEndToken( yyv[yysp-0].yyTSourceToken );			 
			}
				break;
			case 276:
			{
              // Rules 276 to 332 each pass their single symbol up unchanged.
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 277:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 278:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 279:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 280:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 281:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 282:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 283:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 284:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 285:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 286:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 287:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 288:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 289:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 290:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 291:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 292:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 293:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 294:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 295:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 296:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 297:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 298:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 299:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 300:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 301:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 302:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 303:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 304:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 305:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 306:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 307:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 308:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 309:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 310:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 311:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 312:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 313:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 314:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 315:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 316:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 317:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 318:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 319:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 320:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 321:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 322:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 323:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 324:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 325:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 326:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 327:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 328:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 329:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 330:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 331:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 332:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			// Rule numbers in this range with no case, such as 261 and 272, reach here and leave
			// yyval as this method found it.
			default:
				break;
		} 
	} 
	/**
	 * Every case in this range, 333 to 582, only takes over its single symbol's stack entry with
	 * copy.
	 */
	void yyaction_333_582(int yyruleno){
		switch(yyruleno){
			case 333:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 334:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 335:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 336:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 337:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 338:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 339:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 340:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 341:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 342:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 343:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 344:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 345:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 346:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 347:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 348:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 349:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 350:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 351:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 352:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 353:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 354:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 355:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 356:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 357:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 358:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 359:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 360:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 361:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 362:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 363:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 364:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 365:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 366:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 367:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 368:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 369:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 370:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 371:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 372:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 373:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 374:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 375:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 376:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 377:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 378:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 379:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 380:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 381:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 382:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 383:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 384:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 385:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 386:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 387:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 388:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 389:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 390:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 391:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 392:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 393:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 394:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 395:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 396:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 397:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 398:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 399:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 400:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 401:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 402:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 403:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 404:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 405:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 406:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 407:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 408:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 409:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 410:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 411:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 412:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 413:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 414:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 415:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 416:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 417:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 418:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 419:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 420:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 421:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 422:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 423:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 424:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 425:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 426:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 427:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 428:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 429:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 430:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 431:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 432:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 433:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 434:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 435:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 436:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 437:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 438:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 439:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 440:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 441:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 442:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 443:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 444:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 445:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 446:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 447:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 448:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 449:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 450:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 451:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 452:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 453:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 454:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 455:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 456:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 457:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 458:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 459:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 460:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 461:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 462:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 463:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 464:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 465:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 466:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 467:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 468:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 469:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 470:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 471:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 472:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 473:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 474:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 475:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 476:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 477:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 478:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 479:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 480:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 481:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 482:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 483:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 484:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 485:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 486:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 487:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 488:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 489:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 490:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 491:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 492:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 493:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 494:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 495:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 496:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 497:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 498:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 499:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 500:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 501:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 502:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 503:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 504:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 505:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 506:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 507:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 508:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 509:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 510:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 511:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 512:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 513:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 514:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 515:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 516:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 517:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 518:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 519:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 520:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 521:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 522:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 523:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 524:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 525:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 526:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 527:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 528:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 529:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 530:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 531:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 532:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 533:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 534:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 535:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 536:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 537:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 538:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 539:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 540:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 541:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 542:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 543:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 544:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 545:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 546:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 547:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 548:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 549:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 550:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 551:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 552:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 553:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 554:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 555:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 556:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 557:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 558:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 559:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 560:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 561:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 562:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 563:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 564:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 565:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 566:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 567:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 568:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 569:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 570:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 571:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 572:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 573:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 574:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 575:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 576:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 577:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 578:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 579:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 580:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 581:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 582:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			// yyaction routes only 333 to 582 here, and each of those has a case, so calls from
			// yyaction do not reach this default.
			default:
				break;
		} 
	} 
	/**
	 * Same pass-through pattern for the highest rule numbers, 583 to 629.
	 */
	void yyaction_583_629(int yyruleno){
		switch(yyruleno){
			case 583:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 584:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 585:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 586:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 587:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 588:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 589:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 590:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 591:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 592:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 593:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 594:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 595:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 596:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 597:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 598:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 599:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 600:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 601:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 602:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 603:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 604:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 605:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 606:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 607:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 608:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 609:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 610:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 611:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 612:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 613:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 614:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 615:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 616:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 617:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 618:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 619:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 620:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 621:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 622:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 623:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 624:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 625:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 626:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 627:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 628:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			case 629:
			{
              yyval.copy(yyv[yysp-0]);
			}
				break;
			// yyaction sends every number of 583 and above here, so a rule number beyond 629 lands
			// in this default and leaves yyval unchanged.
			default:
				break;
		} 
	} 

	/**
	 * Tests the ranges from the top down, so each test needs only a lower bound. For example, rule
	 * 200 fails the 583 and 333 checks, passes 162, and goes to yyaction_162_332. A number below 1
	 * matches no branch, and no action runs.
	 */
	@Override
	void yyaction(int yyruleno){
	 	if (yyruleno>=583) { 
	 		yyaction_583_629( yyruleno); 
		} else if (yyruleno>=333) { 
	 		yyaction_333_582( yyruleno); 
		} else if (yyruleno>=162) { 
	 		yyaction_162_332( yyruleno); 
		} else if (yyruleno>=1) { 
	 		yyaction_1_161( yyruleno); 
		} 
	}
}
