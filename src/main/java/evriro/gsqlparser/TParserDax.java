/*
 * Builds a syntax tree from a token list for the dbvdax vendor, using a table-driven parser whose
 * tables are static and read from a bundled text resource. The static initializer runs inittable
 * once, before any instance can parse, so every instance shares one set of tables. yyparse hands
 * those tables to the inherited do_yyparse and returns its result. The yyaction method takes a
 * rule number and routes it by range to one of three switch methods. In each case the rule's
 * symbols are read from yyv at offsets back from yysp, and the result goes into yyval, either as a
 * new tree node or as an unchanged copy of a single symbol.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.ENodeType;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOrderByItem;
import evriro.gsqlparser.nodes.TOrderByItemList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.dax.TDaxExprPair;
import evriro.gsqlparser.nodes.dax.TDaxNameExpression;
import evriro.gsqlparser.nodes.dax.TDaxOrderByExpr;
import evriro.gsqlparser.nodes.dax.TDaxVar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Parser for the dbvdax vendor. Every parse table is a static field, so all instances share one
 * copy that the static initializer fills once; the token list is the only per-instance state set
 * here.
 */
class TParserDax extends TCustomParser
{
    /**
     * Read from the 'yynacts =' line. yya_sym and yya_act get yynacts+1 slots and are filled from
     * index 1, so index 0 stays unused.
     */
    static int yynacts;
    /**
     * Read from the 'yyngotos =' line; sizes yyg_sym and yyg_act the same way, with one spare slot
     * and filling from index 1.
     */
    static int yyngotos;
    /**
     * Read from the 'yynstates =' line. yyd, yyal, yyah, yygl and yygh get exactly yynstates slots
     * and are filled from index 0, unlike the other arrays.
     */
    static int yynstates;
    /**
     * Read from the 'yynrules =' line; sizes yyr_len and yyr_sym at yynrules+1, filled from index
     * 1.
     */
    static int yynrules;
    /**
     * Filled from the 'yya_sym =' section. The array exists only once its count line has been
     * read, so that line must come earlier in the file; otherwise the first store throws
     * NullPointerException.
     */
    static int[] yya_sym;
    /**
     * Same length as yya_sym and filled from its own 'yya_act =' section, so the two arrays line
     * up index by index.
     */
    static int[] yya_act;
    /**
     * Filled from the 'yyr_len =' section and paired index by index with yyr_sym, since both are
     * sized from yynrules.
     */
    static int[] yyr_len;
    static int[] yyr_sym;
    /**
     * yyg_sym and yyg_act are filled from separate sections, and each must reach yyngotos values
     * to pass its count check.
     */
    static int[] yyg_sym;
    static int[] yyg_act;
    /**
     * The five per-state arrays are the only ones counted from zero, so their section checks
     * compare the counter with yynstates itself rather than with yynstates+1.
     */
    static int[] yyd;
    static int[] yyal;
    static int[] yyah;
    static int[] yygl;
    static int[] yygh;
    /**
     * Class-path resource passed to getResourceAsStream. The leading slash makes the path absolute
     * rather than relative to this class's package.
     */
    static String table_file = "/evriro/gsqlparser/parser/dax/dax_yacc_table.txt";

     static {
        // Runs once, when the class is initialized, before any constructor or yyparse call can
        // touch the tables. Only IOException is caught inside, so any other exception thrown while
        // loading surfaces as a class initialization error.
        inittable();
     }

 /**
  * Keeps the caller's token list by reference. Nothing is parsed until yyparse is called.
  */
 TParserDax(TSourceTokenList sourcetokens)
 {
  // Fixes the vendor as dbvdax in the base parser before the token list is stored.
  super(EDbVendor.dbvdax);

  // The inherited sourcetokenlist now refers to the caller's own list object, so later changes to
  // that list are seen by the parser.
  this.sourcetokenlist = sourcetokens;
 }


 // Loads the parser tables from the bundled text resource.
 static void inittable()
 {
  int lineno = 1;
  // Counters for the arrays filled from index 1 start at 1, so the first value lands in slot 1.
  // When a section closes, each counter is expected to equal its declared count plus one.
  int yya_sym_count = 1;
  int yya_act_count = 1;
  int yyg_sym_count = 1;
  int yyg_act_count = 1;
  int yyr_sym_count = 1;
  int yyr_len_count = 1;
  // Counters for the per-state arrays start at 0, because those arrays hold exactly yynstates
  // values with no spare slot.
  int yyd_count = 0;
  int yyal_count = 0;
  int yyah_count = 0;
  int yygl_count = 0;
  int yygh_count = 0;
  // A header line sets its flag, and the next line starting with ';' clears the first set flag in
  // the order tested below. Data lines go to the first flagged array in that same order.
  boolean inyya_sym = false;
  boolean inyya_act = false;
  boolean inyyg_sym = false;
  boolean inyyg_act = false;
  boolean inyyr_sym = false;
  boolean inyyr_len = false;
  boolean inyyd = false;
  boolean inyyal = false;
  boolean inyyah = false;
  boolean inyygl = false;
  boolean inyygh = false;
  // If the resource is absent, getResourceAsStream returns null and the InputStreamReader
  // constructor throws NullPointerException before any line is read.
  BufferedReader br = new BufferedReader(new InputStreamReader(TParserDax.class.getResourceAsStream(table_file)));
  String line;
  try{
   // Every test matches on the trimmed line, so indentation in the resource file does not matter.
   while((line = br.readLine()) != null){
    int j;
    // Count lines have the form 'yynacts = 5;'. Splitting on '=' or ';' gives ' 5' at index 1,
    // which trims and parses to 5, so yya_sym and yya_act are each allocated 6 slots.
    if (line.trim().startsWith("yynacts =")){
     String[] ss = line.split("[=;]");
     yynacts = Integer.parseInt(ss[1].trim());
     yya_sym = new int[yynacts+1];
     yya_act = new int[yynacts+1];
     continue;
    }
    // Same count-line format. The goto arrays get yyngotos+1 slots to match counters that start at
    // 1.
    if (line.trim().startsWith("yyngotos =")){
     String[] ss = line.split("[=;]");
     yyngotos = Integer.parseInt(ss[1].trim());
     yyg_sym = new int[yyngotos+1];
     yyg_act = new int[yyngotos+1];
     continue;
    }
    // The rule arrays get yynrules+1 slots to match their counters that start at 1.
    if (line.trim().startsWith("yynrules =")){
     String[] ss = line.split("[=;]");
     yynrules = Integer.parseInt(ss[1].trim());
     yyr_len = new int[yynrules+1];
     yyr_sym = new int[yynrules+1];
     continue;
    }
    // The state arrays are sized to yynstates with no spare slot, because their counters start at
    // 0.
    if (line.trim().startsWith("yynstates =")){
     String[] ss = line.split("[=;]");
     yynstates = Integer.parseInt(ss[1].trim());
     yyd = new int[yynstates];
     yyal = new int[yynstates];
     yyah = new int[yynstates];
     yygl = new int[yynstates];
     yygh = new int[yynstates];
     continue;
    }
    // A line starting with ';' closes the open section. On a count mismatch the message only goes
    // to standard output, and loading carries on with the array as filled.
    if (line.trim().startsWith(";")){
     if (inyya_sym){
      inyya_sym = false;
      // Example: with yynacts 5, the counter must reach 6, meaning five values were stored in
      // slots 1 to 5. The message therefore reports the stored count as the counter minus one.
      if (yynacts+1 != yya_sym_count){
       System.out.println("required:"+yynacts+" actually:"+(yya_sym_count-1));
      }
      continue;
     }else if (inyya_act){
      inyya_act = false;
      if (yynacts+1 != yya_act_count){
       System.out.println("required:"+yynacts+" actually:"+(yya_act_count-1));
      }
      continue;
     }else if (inyyg_sym){
      inyyg_sym = false;
      if (yyngotos+1 != yyg_sym_count){
       System.out.println("required:"+yyngotos+" actually:"+(yyg_sym_count-1));
      }
      continue;
     }else if (inyyg_act){
      inyyg_act = false;
      if (yyngotos+1 != yyg_act_count){
       System.out.println("required:"+yyngotos+" actually:"+(yyg_act_count-1));
      }
      continue;
     }else if (inyyr_sym){
      inyyr_sym = false;
      if (yynrules+1 != yyr_sym_count){
       System.out.println("required:"+yynrules+" actually:"+(yyr_sym_count-1));
      }
      continue;
     }else if (inyyr_len){
      inyyr_len = false;
      if (yynrules+1 != yyr_len_count){
       System.out.println("required:"+yynrules+" actually:"+(yyr_len_count-1));
      }
      continue;
     }else if (inyyd){
      inyyd = false;
      // The state sections compare the counter with yynstates directly, since they fill from index
      // 0.
      if (yynstates != yyd_count){
       System.out.println("required:"+yynstates+" actually:"+(yyd_count));
      }
      continue;
     }else if (inyyal){
      inyyal = false;
      if (yynstates != yyal_count){
       System.out.println("required:"+yynstates+" actually:"+(yyal_count));
      }
      continue;
     }else if (inyyah){
      inyyah = false;
      if (yynstates != yyah_count){
       System.out.println("required:"+yynstates+" actually:"+(yyah_count));
      }
      continue;
     }else if (inyygl){
      inyygl = false;
      if (yynstates != yygl_count){
       System.out.println("required:"+yynstates+" actually:"+(yygl_count));
      }
      continue;
     }else if (inyygh){
      inyygh = false;
      if (yynstates != yygh_count){
       System.out.println("required:"+yynstates+" actually:"+(yygh_count));
      }
      continue;
     }
    }else if (line.trim().startsWith("yya_sym =")){
     inyya_sym = true;
     continue;
    }else if (line.trim().startsWith("yya_act =")){
     inyya_act = true;
     continue;
    }else if (line.trim().startsWith("yyg_sym =")){
     inyyg_sym = true;
     continue;
    }else if (line.trim().startsWith("yyg_act =")){
     inyyg_act = true;
     continue;
    }else if (line.trim().startsWith("yyr_sym =")){
     inyyr_sym = true;
     continue;
    }else if (line.trim().startsWith("yyr_len =")){
     inyyr_len = true;
     continue;
    }else if (line.trim().startsWith("yyd =")){
     inyyd = true;
     continue;
    }else if (line.trim().startsWith("yyal =")){
     inyyal = true;
     continue;
    }else if (line.trim().startsWith("yyah =")){
     inyyah = true;
     continue;
    }else if (line.trim().startsWith("yygl =")){
     inyygl = true;
     continue;
    }else if (line.trim().startsWith("yygh =")){
     inyygh = true;
     continue;
    }else if (line.trim().length() == 0){ // empty line
     continue;
    }else if (inyya_sym){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      // If a section holds more values than were declared, the store runs past the end of the
      // array and throws ArrayIndexOutOfBoundsException. The catch below does not handle it.
      yya_sym[yya_sym_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyya_act){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yya_act[yya_act_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyg_sym){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyg_sym[yyg_sym_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyg_act){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyg_act[yyg_act_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyr_sym){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyr_sym[yyr_sym_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyr_len){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyr_len[yyr_len_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyd){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyd[yyd_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyal){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyal[yyal_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyyah){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yyah[yyah_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyygl){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yygl[yygl_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }else if (inyygh){
     String[] ss = line.split("[,]");
     for(j=0;j<ss.length;j++){
      yygh[yygh_count++] = Integer.parseInt(ss[j].trim());
     }
     continue;
    }
   }
  }catch(IOException e){
   System.out.println(e.toString());
  }
 }

 /**
  * Passes the static tables to the inherited do_yyparse in this fixed argument order, with null as
  * the last argument, and returns its result unchanged. The tables must already have loaded.
  */
 public int yyparse()
 {
  return do_yyparse(yyd, yyal, yyah, yya_sym, yya_act, yygl, yygh,
    yyg_sym, yyg_act, yyr_len, yyr_sym, null);
 }


 /**
  * Tree-building for rules 1 to 124. yyv[yysp-k] is the symbol k places left of the rule's last
  * symbol. Cases that set a span therefore take the start token from the largest offset they read,
  * and make their last end-token call with offset 0. Each result goes into yyval.
  */
 void yyaction_1_124(int yyruleno){
   switch(yyruleno)
   {
  case 1 :
			{
				// Rule 1 leaves yyval alone and stores the last symbol's node in the inherited
				// rootNode field.
				rootNode = yyv[yysp-0].yyTParseTreeNode;
			}
  break;
  case 2 :
			{
			  // TDummy records which rule built it in int1: 1 here, for a token followed by one
			  // node. Rules 3 to 7 use 2, 3, 4, 2 and 5.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 1;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-1].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-0].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  // Three symbols: the leading token goes in st1, the middle node in node1 and the last node in
  // node2. The end token is set from node1 and then from node2, so the rightmost symbol is applied
  // last.
  case 3 :
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 2;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-2].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-1].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node2 = yyv[yysp-0].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 4 :
			{
			  // Here node2 holds the leftmost symbol and node1 the rightmost, the reverse of rule
			  // 3. The token between them at yysp-1 goes in st1, and the start token comes from
			  // node2.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 3;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-1].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-0].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node2 = yyv[yysp-2].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 5 :
			{
			  // Same field layout as rule 4 but with tag 4, so only int1 tells nodes from the two
			  // rules apart.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 4;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-1].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-0].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node2 = yyv[yysp-2].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 6 :
			{
			  // Tag 2 again, as in rule 3, with node1 and node2 in the same relative places and
			  // node3 added from yysp-3. Code that reads the tag must also test node3 to tell
			  // rules 3 and 6 apart.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 2;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-4].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-1].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node2 = yyv[yysp-0].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node3 = yyv[yysp-3].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-4].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 7 :
			{
			  // Four symbols with tag 5: node1 is the last symbol and node3 the node at yysp-2,
			  // and node2 is left unset.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  ((TDummy)yyval.yyTParseTreeNode).int1 = 5;
			  ((TDummy)yyval.yyTParseTreeNode).st1 = yyv[yysp-3].yyTSourceToken;
			  ((TDummy)yyval.yyTParseTreeNode).node1 = yyv[yysp-0].yyTParseTreeNode;
			  ((TDummy)yyval.yyTParseTreeNode).node3 = yyv[yysp-2].yyTParseTreeNode;
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 8 :
			{
					// Pass-through: the single symbol's whole stack entry is copied, so whichever
					// slot it filled (node, list or token) carries upward unchanged.
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 9 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 10 :
			{
			  // A lone token becomes a one-part object name marked EDbObjectType.measure. Rule 31
			  // builds the same shape marked as a column.
			  yyval.yyTParseTreeNode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)yyval.yyTParseTreeNode).setDbObjectType(EDbObjectType.measure);
			}
  break;
  case 11 :
			{
			  // The keyword token is itself wrapped as a one-part name and becomes the function
			  // name of a T_DaxReturn node. The returned expression comes from the last symbol.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxReturn.getId(),
			   nf.createObjectNameWithPart((yyv[yysp-1].yyTSourceToken)),
			   EFunctionType.return_t,
			   yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 12 :
			{
			  // As rule 11, but the node at yysp-2 is passed as an extra trailing argument, and
			  // the start token moves back to that node so the span covers it.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxReturn.getId(),
			   nf.createObjectNameWithPart((yyv[yysp-1].yyTSourceToken)),
			   EFunctionType.return_t,
			   yyv[yysp-0].yyTParseTreeNode,
			   yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 13 :
			{
			  // Starts a left-recursive list: the first TDaxVar gets a new TPTNodeList, and rule
			  // 14 appends each later one. For three variables in a row, rule 13 runs once and
			  // rule 14 twice, all growing one list object.
			  yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxVar)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 14 :
			{
			  ((TPTNodeList)yyv[yysp-1].yyTParseTreeNode).addNode((TDaxVar)yyv[yysp-0].yyTParseTreeNode);
			  // The existing list object is passed up rather than a new one, so every append lands
			  // in the list that rule 13 created.
			  yyval.yyTParseTreeNode = yyv[yysp-1].yyTParseTreeNode;
			}
  break;
  case 15 :
			{
			  // A one-part name marked as a variable.
			  yyval.yyTParseTreeNode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)yyval.yyTParseTreeNode).setDbObjectType(EDbObjectType.variable);
			}
  break;
  case 16 :
			{
			  // Builds a T_DaxVar from the keyword token at yysp-3, the name node at yysp-2 and
			  // the value node at yysp-0. Rule 17 has the same body.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxVar.getId(),yyv[yysp-3].yyTSourceToken,
				yyv[yysp-2].yyTParseTreeNode,
				yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 17 :
			{
			  // Same construction as rule 16; only the grammar alternative that leads here
			  // differs.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxVar.getId(),yyv[yysp-3].yyTSourceToken,
				yyv[yysp-2].yyTParseTreeNode,
				yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 18 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 20 :
			{
			  // A placeholder T_Dummy with no fields set. Only its start and end tokens record the
			  // three-symbol span; rule 21 is identical.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 21 :
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Dummy.getId());
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 22 :
					{
					  // Empty alternative: the node slot is set to null, so any parent that reads
					  // this symbol must allow a missing node.
					  yyval.yyTParseTreeNode = null;
					}
  break;
  case 23 :
  {
					  // Order-by node built from the item list at yysp-1. The start token comes
					  // from three places back, and the end token is set from the list and then
					  // from the last symbol, which is applied last.
					  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_OrderBy.getId(),yyv[yysp-1].yyTParseTreeNodeList);
					  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
					  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-1].yyTParseTreeNodeList);
					  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
					}
  break;
  case 24 :
  {
					  // The first item opens a new TOrderByItemList in the list slot
					  // (yyTParseTreeNodeList), not the node slot. Rule 25 appends to it.
					  yyval.yyTParseTreeNodeList = (TOrderByItemList) nf.createNode(ENodeType.T_OrderByItemList.getId(),(TOrderByItem)yyv[yysp-0].yyTParseTreeNode);
					}
  break;
  case 25 :
			{
					  ((TOrderByItemList)yyv[yysp-2].yyTParseTreeNodeList).addOrderByItem((TOrderByItem)yyv[yysp-0].yyTParseTreeNode);
					  // Three symbols: list, separator and item. The separator at yysp-1 is not
					  // stored, and the same list object is passed up.
					  yyval.yyTParseTreeNodeList = yyv[yysp-2].yyTParseTreeNodeList;
			}
  break;
  case 26 :
  {
   					// Builds an item from the expression at yysp-1. Its sort type comes from the
   					// token at yysp-0, which setSortTypeByToken receives as it is.
   					yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_OrderByItem.getId(),yyv[yysp-1].yyTParseTreeNode);
   					((TOrderByItem)yyval.yyTParseTreeNode).setSortTypeByToken(yyv[yysp-0].yyTSourceToken);
					// The span starts at the expression. The end token is set first from the
					// expression and then from the sort token, so the token, when present, is
					// applied last.
					yyval.yyTParseTreeNode.setStartToken(yyv[yysp-1].yyTParseTreeNode);
					yyval.yyTParseTreeNode.setEndToken(yyv[yysp-1].yyTParseTreeNode);
					yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);   
   				}
  break;
  case 27 :
  {
					yyval.copy(yyv[yysp-0]);
				}
  break;
  case 28 :
  {
					yyval.copy(yyv[yysp-0]);
				}
  break;
  case 29 :
  {
					yyval.copy(yyv[yysp-0]);
				}
  break;
  case 30 :
  {
					// Empty alternative that yields a null token. Rule 22 nulls the node slot
					// instead.
					yyval.yyTSourceToken = null;
				}
  break;
  case 31 :
			{
			
			  // A one-part name marked as a column.
			  yyval.yyTParseTreeNode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)yyval.yyTParseTreeNode).setDbObjectType(EDbObjectType.column);
			  
			}
  break;
  case 32 :
  {
			
			  // A two-part column name: null first part, then the tokens at yysp-1 and yysp-0.
			  yyval.yyTParseTreeNode = nf.createObjectName(null,
			  (yyv[yysp-1].yyTSourceToken),
			  (yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)yyval.yyTParseTreeNode).setDbObjectType(EDbObjectType.column);
			  
			}
  break;
  case 33 :
			{
			  // An object name list seeded with one name. Rule 34 appends more names, skipping the
			  // separator at yysp-1.
			  yyval.yyTParseTreeNode = (TObjectNameList)nf.createNode(ENodeType.T_ObjectNameList.getId(),(TObjectName)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 34 :
			{
			  ((TObjectNameList)yyv[yysp-2].yyTParseTreeNode).addObjectName((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 35 :
			{
			  // Wraps an object name as a simple expression without setting start or end tokens
			  // here, unlike rules 74 and 75.
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 36 :
			{
              // The function call node becomes the call of a function_t expression, and the
              // expression takes the call's span.
              yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.function_t);
              ((TExpression)yyval.yyTParseTreeNode).setFunctionCall((TFunctionCall)yyv[yysp-0].yyTParseTreeNode);
              yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
              yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			 }
  break;
  case 37 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 38 :
			{
			
			  // A one-part name marked as a table.
			  yyval.yyTParseTreeNode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)yyval.yyTParseTreeNode).setDbObjectType(EDbObjectType.table);
			  
			}
  break;
  case 39 :
			{
			  // Same list pattern as rules 33 and 34: seed with one name, then append after a
			  // separator.
			  yyval.yyTParseTreeNode = (TObjectNameList)nf.createNode(ENodeType.T_ObjectNameList.getId(),(TObjectName)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 40 :
			{
			  ((TObjectNameList)yyv[yysp-2].yyTParseTreeNode).addObjectName((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 41 :
			{
			  ((TExpressionList)yyv[yysp-2].yyTParseTreeNodeList).addExpression((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNodeList = yyv[yysp-2].yyTParseTreeNodeList;
			}
  break;
  case 42 :
  {
			  ((TExpressionList)yyv[yysp-2].yyTParseTreeNodeList).addExpression((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNodeList = yyv[yysp-2].yyTParseTreeNodeList;
			}
  break;
  case 43 :
						{
						  // New TExpressionList stored in the list slot. Rules 153, 157 and 198
						  // build the same kind of list in the node slot instead, so the two kinds
						  // of list symbol are not interchangeable.
						  yyval.yyTParseTreeNodeList = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),(TExpression)yyv[yysp-0].yyTParseTreeNode);
						}
  break;
  case 44 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 45 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 46 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 47 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 48 :
  {
			 // Unary plus: operator token, null left operand and the operand on the right. The
			 // same factory call with two operands builds the binary forms below.
			 yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.unary_plus_t,
			  yyv[yysp-1].yyTSourceToken,
			  null,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 49 :
  {
			  // Unary minus, with the same shape as rule 48.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.unary_minus_t,
			  yyv[yysp-1].yyTSourceToken,
			  null,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 50 :
			{
			  // Binary node: left operand from yysp-2, operator token from yysp-1, right operand
			  // from yysp-0. For a + b, the reduction has a at yysp-2, '+' at yysp-1 and b at
			  // yysp-0.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.arithmetic_plus_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 51 :
			{
			  // Same three-slot layout with arithmetic_minus_t; the span runs from the left
			  // operand to the right one.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.arithmetic_minus_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 52 :
			{
			  // Same layout with arithmetic_times_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.arithmetic_times_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 53 :
			{
			  // Same layout with arithmetic_divide_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.arithmetic_divide_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 54 :
			{
			  // Same layout with exponentiate_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.exponentiate_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 55 :
			{
			  // Same layout with concatenate_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Expression.getId(),
			  EExpressionType.concatenate_t,
			  yyv[yysp-1].yyTSourceToken,
			  (TExpression)yyv[yysp-2].yyTParseTreeNode,
			  (TExpression)yyv[yysp-0].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
		      yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 56 :
			{
			  yyval.copy(yyv[yysp-0]);
             }
  break;
  case 57 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 58 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 59 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 60 :
			{
			  // Logical AND is built as an empty logical_and_t expression, and the operands and
			  // operator token are then set one by one, rather than through the single factory
			  // call used for arithmetic.
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.logical_and_t);
			  ((TExpression)yyval.yyTParseTreeNode).setLeftOperand((TExpression)yyv[yysp-2].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setRightOperand((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setOperatorToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 61 :
  {
			  // Logical OR, with the same setter sequence as rule 60.
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.logical_or_t);
			  ((TExpression)yyval.yyTParseTreeNode).setLeftOperand((TExpression)yyv[yysp-2].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setRightOperand((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setOperatorToken(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
   			}
  break;
  case 62 :
			{
			  // Rules 62 to 71 each pass their single symbol through unchanged.
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 63 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 64 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 65 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 66 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 67 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 68 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 69 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 70 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 71 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 72 :
			{
			
			  // Simple comparison: the compound factory takes both operands, and the operator
			  // token is attached afterwards with setComparisonOperator.
			  yyval.yyTParseTreeNode = nf.createCompoundExpression(EExpressionType.simple_comparison_t
			  ,(TExpression)yyv[yysp-2].yyTParseTreeNode, (TExpression)yyv[yysp-0].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setComparisonOperator(yyv[yysp-1].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			  
			}
  break;
  case 73 :
			{
			
			  // Four symbols: left operand at yysp-3, operator token at yysp-2, quantifier token
			  // at yysp-1 and right operand at yysp-0, each attached by its own setter.
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.group_comparison_t);
			  ((TExpression)yyval.yyTParseTreeNode).setLeftOperand((TExpression)yyv[yysp-3].yyTParseTreeNode);
			  ((TExpression)yyval.yyTParseTreeNode).setComparisonOperator(yyv[yysp-2].yyTSourceToken);
			  ((TExpression)yyval.yyTParseTreeNode).setQuantifier(yyv[yysp-1].yyTSourceToken);
			  ((TExpression)yyval.yyTParseTreeNode).setRightOperand((TExpression)yyv[yysp-0].yyTParseTreeNode);
			
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			
			}
  break;
  case 74 :
			{
			  // A simple expression over an object name, with the span copied from that name node.
			  // Rule 75 is identical.
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 75 :
			{
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 76 :
			{
			  // Wraps a constant as a simple expression. The cast requires the symbol to carry a
			  // TConstant node, or a ClassCastException is thrown.
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TConstant)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 77 :
			{
			  // Same wrapping as rule 36: the function call becomes the call of a function_t
			  // expression.
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.function_t);
			  ((TExpression)yyval.yyTParseTreeNode).setFunctionCall((TFunctionCall)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 78 :
			{
			  // Parenthesized expression: the inner expression at yysp-1 and a null second
			  // operand. The span runs from the opening token to the closing one.
			  yyval.yyTParseTreeNode = nf.createCompoundExpression(EExpressionType.parenthesis_t,
			   (TExpression)yyv[yysp-1].yyTParseTreeNode,
			   null);
			   yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			   yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			   // Pairs the two bracket tokens by setting the link on the opening token only.
			   yyv[yysp-2].yyTSourceToken.setLinkToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 79 :
  {
			
			   // Builtin call with no arguments: the name node is at yysp-2, and the end token is
			   // the closing token at yysp-0.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			   (TObjectName)yyv[yysp-2].yyTParseTreeNode,
			   EFunctionType.builtin_t);
			   yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			   yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 80 :
  {
			 
			   // Builtin call with arguments: name at yysp-3, argument list at yysp-1 cast to
			   // TExpressionList, closing token at yysp-0.
			   yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			   (TObjectName)yyv[yysp-3].yyTParseTreeNode,
			   EFunctionType.builtin_t);
			   ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			   yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTParseTreeNode);
			   yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);      			
			}
  break;
  case 81 :
  {
			  // Six symbols: name token, open token, expression, separator, expression, closing
			  // token. The name token is wrapped as a one-part name, and the two expressions
			  // become the function's operands.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.minx_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 82 :
  {
			  // Same six-symbol layout with maxx_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.maxx_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 83 :
  {
			  // Same six-symbol layout with sumx_t.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.sumx_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 84 :
  {
			  // Eight-symbol call: the name token is at yysp-7, and an argument list is built here
			  // from the expressions at yysp-5 and yysp-3.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.dateadd_t);
			  // tmpnode is an inherited scratch field shared by many rules, so its value matters
			  // only until the end of this case.
			  tmpnode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),
			           (TExpression)yyv[yysp-5].yyTParseTreeNode);
			  ((TExpressionList)tmpnode).addExpression((TExpression)yyv[yysp-3].yyTParseTreeNode);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 85 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-9].yyTSourceToken),
			  EFunctionType.datesinperiod_t);
			  // Ten-symbol form: arguments from yysp-7, yysp-5 and yysp-3 are collected into one
			  // list in source order.
			  tmpnode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),
			           (TExpression)yyv[yysp-7].yyTParseTreeNode);
			  ((TExpressionList)tmpnode).addExpression((TExpression)yyv[yysp-5].yyTParseTreeNode);
			  ((TExpressionList)tmpnode).addExpression((TExpression)yyv[yysp-3].yyTParseTreeNode);
			  
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-9].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 86 :
  {
			  // Eight-symbol form with the same function type as rule 85 but two arguments.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.datesinperiod_t);
			  tmpnode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),
			           (TExpression)yyv[yysp-5].yyTParseTreeNode);
			  ((TExpressionList)tmpnode).addExpression((TExpression)yyv[yysp-3].yyTParseTreeNode);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 87 :
  {
			
			  // Builds a T_DaxAddMissingItems node. The node at yysp-3 is passed before the one at
			  // yysp-5, so the factory receives the second argument in the text ahead of the
			  // first, followed by the node at yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxAddMissingItems.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.addmissingitems_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 88 :
  {
			
			  // Ten symbols with the same swap: yysp-5 before yysp-7, then yysp-3 and yysp-1 in
			  // order.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxAddMissingItems.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-9].yyTSourceToken),
			  EFunctionType.addmissingitems_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-7].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-9].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 89 :
  {
			
			  // Eleven symbols: nodes from yysp-6, then yysp-8, then yysp-2. The end token is
			  // still the last symbol.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxAddMissingItems.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-10].yyTSourceToken),
			  EFunctionType.addmissingitems_t,
			  yyv[yysp-6].yyTParseTreeNode,
			  yyv[yysp-8].yyTParseTreeNode,
			  yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-10].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 90 :
  {
			
			  // Thirteen symbols: nodes from yysp-8, yysp-10, yysp-4 and yysp-1, so the final node
			  // sits directly before the closing token.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxAddMissingItems.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-12].yyTSourceToken),
			  EFunctionType.addmissingitems_t,
			  yyv[yysp-8].yyTParseTreeNode,
			  yyv[yysp-10].yyTParseTreeNode,
			  yyv[yysp-4].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-12].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 91 :
  {
			  // all_t over the single argument at yysp-1. Rule 92 has the same body for another
			  // argument shape.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.all_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 92 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.all_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 93 :
  {
			  // Two arguments, from yysp-3 and yysp-1, passed in source order.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.allexcept_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 94 :
  {
			  // allnoblankrow_t over one argument. Rule 95 repeats it.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.allnoblankrow_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 95 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.allnoblankrow_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 96 :
  {
			  // allselected_t over one argument. Rule 97 repeats it.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.allselected_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 97 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.allselected_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 98 :
  {
			  // No-argument form of allselected_t: three symbols, the name and two bracket tokens.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-2].yyTSourceToken),
			  EFunctionType.allselected_t);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 99 :
  {
			  // The argument list is attached with setArgs after creation, so yyv[yysp-1] must
			  // hold a TExpressionList in its node slot.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.calculatetable_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 100 :
  {
			 // A crossfilter_t node built over the node at yysp-3; the span covers all six
			 // symbols.
			 yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.crossfilter_t,
			  yyv[yysp-3].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 101 :
  {
			  // relatedtable_t over the argument at yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.relatedtable_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 102 :
  {
			  // T_DaxSubstituteWithIndex with three nodes in source order, from yysp-5, yysp-3 and
			  // yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSubstituteWithIndex.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.substitutewithindex_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 103 :
  {
			  // Four-argument form, with nodes from yysp-7 down to yysp-1 in steps of two.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSubstituteWithIndex.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-9].yyTSourceToken),
			  EFunctionType.substitutewithindex_t,
			  yyv[yysp-7].yyTParseTreeNode,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-9].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 104 :
  {
			  // values_t over one argument. Rule 105 repeats it.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.values_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 105 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.values_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 106 :
  {
			  // Uses its own node type, T_DaxIsOnOrAfter, over the argument at yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxIsOnOrAfter.getId(),
				  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
				  EFunctionType.isonorafter_t,
				  yyv[yysp-1].yyTParseTreeNode);
				  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
				  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 107 :
  {
			 // Two-part function name: null first part, then the tokens at yysp-5 and yysp-3. The
			 // name is built before the node because tmpnode is reassigned just after.
			 tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.iso_ceiling_t);
			  // tmpnode is reused for the one-element argument list. The function node already
			  // holds the name object, so overwriting the field does not lose it.
			  tmpnode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			
			}
  break;
  case 108 :
  {
			 // Eight-symbol form: two-part name from yysp-7 and yysp-5, arguments from yysp-3 and
			 // yysp-1.
			 tmpnode = nf.createObjectName(null,(yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.iso_ceiling_t);
			  tmpnode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),
			  (TExpression)yyv[yysp-3].yyTParseTreeNode);
			  ((TExpressionList)tmpnode).addExpression((TExpression)yyv[yysp-1].yyTParseTreeNode);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)tmpnode);
			
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			
			}
  break;
  case 109 :
  {
			  // filter_t with the expressions at yysp-3 and yysp-1 as operands.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.filter_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 110 :
  {
			  // T_DaxDatatable built from the node at yysp-5 and the node at yysp-2. The end token
			  // is at yysp-0, so two symbols follow the second node.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxDatatable.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.datatable_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 111 :
  {
			  // T_DaxGroupBy with two nodes. Rule 112 adds a third.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxGroupBy.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.groupby_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 112 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxGroupBy.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.groupby_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 113 :
  {
			  // T_DaxSummarize with two nodes. Rule 114 adds a third.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummarize.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.summarize_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 114 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummarize.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.summarize_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 115 :
  {
			  // T_DaxSummerizeColumns with one node. Rules 116 to 118 add more.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummerizeColumns.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.summarizecolumns_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 116 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummerizeColumns.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.summarizecolumns_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 117 :
  {
			  // Passes null as the middle argument so the node at yysp-1 lands in third position,
			  // where rule 118 also puts its third node.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummerizeColumns.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.summarizecolumns_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  null,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 118 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxSummerizeColumns.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.summarizecolumns_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 119 :
  {
			  // addcolumns_t with the nodes at yysp-3 and yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.addcolumns_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 120 :
  {
			  // Two-part name from yysp-5 and yysp-3 with a null first part, then an argument list
			  // from yysp-1. Rules 121, 122, 124 to 132, 136, 137, 141 and 142 repeat this shape
			  // with other function types.
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.beta_dist_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 121 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.beta_inv_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 122 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.chisq_inv_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 123 :
  {
			  // Three-part name: the tokens at yysp-7, yysp-5 and yysp-3 fill all three parts, so
			  // the start token moves back to yysp-7.
			  tmpnode = nf.createObjectName((yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.chisq_inv_rt_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 124 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.confidence_norm_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
   }
 }
 /**
  * Rules 125 to 250, with the same stack conventions as the first block. Rules 191 onward are
  * mostly single-symbol copies, with list, constant and name rules mixed in.
  */
 void yyaction_125_250(int yyruleno){
   switch(yyruleno)
   {
  case 125 :
  {
			  // confidence_t_t, in the two-part-name shape of rule 120.
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.confidence_t_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 126 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.expon_dist_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 127 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.percentile_exc_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 128 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.percentile_inc_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 129 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.percentilex_exc_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 130 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.percentilex_inc_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 131 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.poisson_dist_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 132 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.rank_eq_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 133 :
  {
			  // row_t over the node at yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.row_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 134 :
  {
			  // sample_t with three nodes in source order.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.sample_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 135 :
  {
			  // selectcolumns_t with the nodes at yysp-3 and yysp-1.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.selectcolumns_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 136 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.stdev_s_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 137 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.stdev_p_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 138 :
  {
			  // Eight-symbol form: two-part name, then two expressions passed as operands rather
			  // than through setArgs. Rules 139, 143 and 144 follow it.
			  tmpnode = nf.createObjectName(null,(yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.stdevx_s_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 139 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.stdevx_p_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 140 :
  {
			  // topn_t with three nodes in source order.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.topn_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 141 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.var_s_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 142 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-5].yyTSourceToken),(yyv[yysp-3].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.var_p_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 143 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.varx_s_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 144 :
  {
			  tmpnode = nf.createObjectName(null,(yyv[yysp-7].yyTSourceToken),(yyv[yysp-5].yyTSourceToken));
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  tmpnode,
			  EFunctionType.varx_p_t,
			  (TExpression)yyv[yysp-3].yyTParseTreeNode, 
			  (TExpression)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 145 :
  {
			  // concatenatex_t with two nodes. Rule 146 has eight symbols and passes the nodes
			  // from yysp-5 and yysp-3.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-5].yyTSourceToken),
			  EFunctionType.concatenatex_t,
			  yyv[yysp-3].yyTParseTreeNode,
			  yyv[yysp-1].yyTParseTreeNode
			  );
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-5].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 146 :
  {
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-7].yyTSourceToken),
			  EFunctionType.concatenatex_t,
			  yyv[yysp-5].yyTParseTreeNode,
			  yyv[yysp-3].yyTParseTreeNode
			  );
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-7].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 147 :
  {
			  // calculate_t, with its arguments attached through setArgs, so the node at yysp-1
			  // must be a TExpressionList.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.calculate_t);
			  ((TFunctionCall)yyval.yyTParseTreeNode).setArgs((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 148 :
			{
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 149 :
			{
			  // A TPTNodeList of TDaxOrderByExpr entries. Rule 150 appends, skipping the separator
			  // at yysp-1.
			  yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxOrderByExpr)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 150 :
			{
			  ((TPTNodeList)yyv[yysp-2].yyTParseTreeNode).addNode((TDaxOrderByExpr)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 151 :
			{
			  // An order-by entry with an expression only. Rule 152 adds the token at yysp-0.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxOrderByExpr.getId(),yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 152 :
  {
			 // Expression at yysp-2 and token at yysp-0. The span ends at the token.
			 yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxOrderByExpr.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
			 yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			 yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
    	}
  break;
  case 153 :
			{
			  // TExpressionList kept in the node slot, unlike the list slot used by rule 43.
			  yyval.yyTParseTreeNode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),(TExpression)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 154 :
			{	
			  ((TExpressionList)yyv[yysp-2].yyTParseTreeNode).addExpression((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 155 :
			{
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 156 :
  {
			  // The inner rollupaddissubtotal_t call gets its own span before being stored as the
			  // call of a function_t expression, which receives the same span.
			  tmpnode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.rollupaddissubtotal_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  tmpnode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.function_t);
              ((TExpression)yyval.yyTParseTreeNode).setFunctionCall((TFunctionCall)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 157 :
			{
			  yyval.yyTParseTreeNode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),(TExpression)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 158 :
			{	
			  ((TExpressionList)yyv[yysp-2].yyTParseTreeNode).addExpression((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 159 :
			{
			
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)yyv[yysp-0].yyTParseTreeNode);
			  
			}
  break;
  case 160 :
  {
			
			  // A bare token becomes a column name and then a simple expression, so entries from
			  // rules 159 and 160 are both expressions.
			  tmpnode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			  ((TObjectName)tmpnode).setDbObjectType(EDbObjectType.column);
			  
			  yyval.yyTParseTreeNode = nf.createSimpleExpression((TObjectName)tmpnode);
			  
			}
  break;
  case 161 :
  {
			  // rollupgroup_t, wrapped the same way as rule 156.
			  tmpnode = nf.createNode(ENodeType.T_DaxFunction.getId(),
			  nf.createObjectNameWithPart(yyv[yysp-3].yyTSourceToken),
			  EFunctionType.rollupgroup_t,
			  yyv[yysp-1].yyTParseTreeNode);
			  tmpnode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode = nf.createExpression(EExpressionType.function_t);
              ((TExpression)yyval.yyTParseTreeNode).setFunctionCall((TFunctionCall)tmpnode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-3].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 162 :
			{
			  // A TPTNodeList of TDaxNameExpression entries. Rule 163 appends after a separator.
			  yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxNameExpression)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 163 :
			{
			  ((TPTNodeList)yyv[yysp-2].yyTParseTreeNode).addNode((TDaxNameExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 164 :
			{
			  // A column-typed name from the token at yysp-2, paired with the node at yysp-0 in a
			  // T_DaxNameExpression. The symbol at yysp-1 is not stored.
			  tmpnode = nf.createObjectNameWithPart((yyv[yysp-2].yyTSourceToken));
			  ((TObjectName)tmpnode).setDbObjectType(EDbObjectType.column);
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_DaxNameExpression.getId(),
			  tmpnode,
			  yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 165 :
			{
			 // Starts a TPTNodeList whose entries are whole expression lists, taken from yysp-1.
			 yyval.yyTParseTreeNode = nf.createPTNodeList((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			}
  break;
  case 166 :
			{
			 ((TPTNodeList)yyv[yysp-4].yyTParseTreeNode).addNode((TExpressionList)yyv[yysp-1].yyTParseTreeNode);
			 // Five symbols: the existing list is at yysp-4 and the new expression list at yysp-1.
			 // The same list object is passed up.
			 yyval.yyTParseTreeNode = yyv[yysp-4].yyTParseTreeNode;
			}
  break;
  case 167 :
			{
			  // Starts a TColumnDefinitionList. Rule 168 appends after a separator.
			  yyval.yyTParseTreeNode = (TColumnDefinitionList) nf.createNode(ENodeType.T_ColumnDefinitionList.getId(),(TColumnDefinition)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 168 :
			{
			  ((TColumnDefinitionList)yyv[yysp-2].yyTParseTreeNode).addColumn((TColumnDefinition)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 169 :
			{
			  // Column definition from the node at yysp-2 and the node at yysp-0. Rule 170 builds
			  // the first part from a token instead.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_ColumnDefinition.getId(),
			  yyv[yysp-2].yyTParseTreeNode,
			  yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 170 :
  {
			  // A token-based column name marked as a column, then paired with the node at yysp-0.
			  tmpnode = nf.createObjectNameWithPart((yyv[yysp-2].yyTSourceToken));
			  ((TObjectName)tmpnode).setDbObjectType(EDbObjectType.column);
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_ColumnDefinition.getId(),
			  tmpnode,
			  yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-2].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 171 :
			{
				// Maps the type keyword to EDataType.int_t. Rules 172 to 176 map to double,
				// string, boolean, currency and datetime, each spanning only the keyword token.
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.int_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 172 :
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.double_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 173 :
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.string_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
				
			}
  break;
  case 174 :
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.boolean_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 175 :
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.currency_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 176 :
			{
				yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Typename.getId(),EDataType.datetime_t);
				yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 177 :
			{
				// A single pair from the nodes at yysp-2 and yysp-0, wrapped at once into a new
				// TPTNodeList.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
			}
  break;
  case 178 :
			{
				// A pair of three: two nodes and a trailing token at yysp-0, which also ends the
				// pair's span.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
			}
  break;
  case 179 :
			{
				// Two pairs in one reduction. The first, from yysp-6 and yysp-4, opens the list,
				// and the second, from yysp-2 and yysp-0, is appended. The odd offsets are not
				// read.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				// tmpnode is reassigned only after the first pair is already held by the list.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
			}
  break;
  case 180 :
			{
				// Two pairs: a plain first pair from offsets 8 and 6, then a second pair from 4
				// and 2 with its trailing token at 0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
			}
  break;
  case 181 :
			{
				// Two pairs: the first from offsets 8 and 6 with its token at 4, then a plain pair
				// from 2 and 0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
			}
  break;
  case 182 :
			{
				// Two pairs, each with a trailing token, at offsets 10/8/6 and 4/2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-10].yyTParseTreeNode,yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
			}
  break;
  case 183 :
			{
				// Three plain pairs, from offsets 10/8, 6/4 and 2/0, appended in source order.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-10].yyTParseTreeNode,yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-8].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 184 :
			{
				// Three pairs: two plain ones from 12/10 and 8/6, then one with a token from
				// 4/2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-12].yyTParseTreeNode,yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-12].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-10].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
			}
  break;
  case 185 :
			{
				// Three pairs: plain from 12/10, with a token from 8/6/4, then plain from 2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-12].yyTParseTreeNode,yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-12].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-10].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 186 :
			{
				// Three pairs: plain from 14/12, then two with tokens, from 10/8/6 and 4/2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-14].yyTParseTreeNode,yyv[yysp-12].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-14].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-12].yyTParseTreeNode);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-10].yyTParseTreeNode,yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 187 :
			{
				// Three pairs: with a token from 12/10/8, then plain ones from 6/4 and 2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-12].yyTParseTreeNode,yyv[yysp-10].yyTParseTreeNode,yyv[yysp-8].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-12].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-8].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 188 :
			{
				// Three pairs: with a token from 14/12/10, plain from 8/6, with a token from
				// 4/2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-14].yyTParseTreeNode,yyv[yysp-12].yyTParseTreeNode,yyv[yysp-10].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-14].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-10].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 189 :
			{
				// Three pairs: with tokens from 14/12/10 and 8/6/4, then plain from 2/0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-14].yyTParseTreeNode,yyv[yysp-12].yyTParseTreeNode,yyv[yysp-10].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-14].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-10].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTParseTreeNode,yyv[yysp-4].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-8].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-4].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTParseTreeNode);
				tmpnode.setStartToken(yyv[yysp-2].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTParseTreeNode);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 190 :
			{
				// Three pairs, each with a trailing token, covering seventeen symbols from offset
				// 16 down to 0.
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-16].yyTParseTreeNode,yyv[yysp-14].yyTParseTreeNode,yyv[yysp-12].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-16].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-12].yyTSourceToken);
				yyval.yyTParseTreeNode = nf.createPTNodeList((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-10].yyTParseTreeNode,yyv[yysp-8].yyTParseTreeNode,yyv[yysp-6].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-10].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-6].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);
				tmpnode = nf.createNode(ENodeType.T_DaxExprPair.getId(),yyv[yysp-4].yyTParseTreeNode,yyv[yysp-2].yyTParseTreeNode,yyv[yysp-0].yyTSourceToken);
				tmpnode.setStartToken(yyv[yysp-4].yyTParseTreeNode);
				tmpnode.setEndToken(yyv[yysp-0].yyTSourceToken);
				((TPTNodeList)yyval.yyTParseTreeNode).addNode((TDaxExprPair)tmpnode);				
			}
  break;
  case 191 :
			{
				// Rules 191 to 197 each pass their single symbol through.
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 192 :
			{
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 193 :
			{
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 194 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 195 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 196 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 197 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 198 :
  {
			 // An expression list in the node slot. Rule 199 appends after a separator.
			 yyval.yyTParseTreeNode = (TExpressionList)nf.createNode(ENodeType.T_ExpressionList.getId(),(TExpression)yyv[yysp-0].yyTParseTreeNode);
			}
  break;
  case 199 :
  {
			  ((TExpressionList)yyv[yysp-2].yyTParseTreeNode).addExpression((TExpression)yyv[yysp-0].yyTParseTreeNode);
			  yyval.yyTParseTreeNode = yyv[yysp-2].yyTParseTreeNode;
			}
  break;
  case 200 :
			{
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 201 :
			{
					yyval.copy(yyv[yysp-0]);
			}
  break;
  case 202 :
			{
				yyval.copy(yyv[yysp-0]);
			}
  break;
  case 203 :
			{
			  // A number literal. Rules 204 and 205 build string and float constants the same way,
			  // each spanning one token.
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Constant.getId(),ELiteralType.etNumber,yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 204 :
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Constant.getId(),ELiteralType.etString,yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 205 :
			{
			  yyval.yyTParseTreeNode = nf.createNode(ENodeType.T_Constant.getId(),ELiteralType.etFloat,yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setStartToken(yyv[yysp-0].yyTSourceToken);
			  yyval.yyTParseTreeNode.setEndToken(yyv[yysp-0].yyTSourceToken);
			}
  break;
  case 206 :
			{
			  // A one-part name with no object type set, unlike the typed names of rules 10, 15,
			  // 31 and 38.
			  yyval.yyTParseTreeNode = nf.createObjectNameWithPart((yyv[yysp-0].yyTSourceToken));
			}
  break;
  case 207 :
			{
			  // Rules 207 to 250 only pass their single symbol through.
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 208 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 209 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 210 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 211 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 212 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 213 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 214 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 215 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 216 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 217 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 218 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 219 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 220 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 221 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 222 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 223 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 224 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 225 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 226 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 227 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 228 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 229 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 230 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 231 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 232 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 233 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 234 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 235 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 236 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 237 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 238 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 239 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 240 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 241 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 242 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 243 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 244 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 245 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 246 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 247 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 248 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 249 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 250 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
   }
 }
 /**
  * Rules 251 to 403, every one a single-symbol copy into yyval.
  */
 void yyaction_251_403(int yyruleno){
   switch(yyruleno)
   {
  case 251 :
			{
			  // The copy carries every slot of the entry, so a token-only symbol reaches its
			  // parent through yyTSourceToken just as a node does.
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 252 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 253 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 254 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 255 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 256 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 257 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 258 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 259 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 260 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 261 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 262 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 263 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 264 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 265 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 266 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 267 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 268 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 269 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 270 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 271 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 272 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 273 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 274 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 275 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 276 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 277 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 278 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 279 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 280 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 281 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 282 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 283 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 284 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 285 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 286 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 287 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 288 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 289 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 290 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 291 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 292 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 293 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 294 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 295 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 296 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 297 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 298 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 299 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 300 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 301 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 302 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 303 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 304 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 305 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 306 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 307 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 308 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 309 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 310 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 311 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 312 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 313 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 314 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 315 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 316 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 317 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 318 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 319 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 320 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 321 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 322 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 323 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 324 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 325 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 326 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 327 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 328 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 329 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 330 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 331 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 332 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 333 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 334 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 335 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 336 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 337 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 338 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 339 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 340 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 341 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 342 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 343 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 344 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 345 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 346 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 347 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 348 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 349 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 350 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 351 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 352 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 353 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 354 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 355 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 356 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 357 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 358 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 359 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 360 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 361 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 362 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 363 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 364 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 365 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 366 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 367 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 368 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 369 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 370 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 371 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 372 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 373 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 374 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 375 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 376 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 377 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 378 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 379 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 380 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 381 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 382 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 383 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 384 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 385 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 386 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 387 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 388 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 389 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 390 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 391 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 392 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 393 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 394 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 395 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 396 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 397 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 398 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 399 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 400 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 401 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  case 402 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
  // Rule 403 is the highest rule number with a case; any higher number that reaches this method
  // matches no case and leaves yyval untouched.
  case 403 :
			{
			  yyval.copy(yyv[yysp-0]);
			}
  break;
   }
 }
 // Dispatch to the action method covering this rule number.
 void yyaction(int yyruleno)
 {
   // The ranges are tested from the highest lower bound down, so each test needs only a lower
   // bound. Rule 300 passes the first test, and rule 130 fails it but passes the second. Rule
   // numbers below 1 match no branch and do nothing.
   if (yyruleno >= 251)
   {
    yyaction_251_403(yyruleno);
   }else if (yyruleno >= 125)
   {
    yyaction_125_250(yyruleno);
   }else if (yyruleno >= 1)
   {
    yyaction_1_124(yyruleno);
   }
 }

}
