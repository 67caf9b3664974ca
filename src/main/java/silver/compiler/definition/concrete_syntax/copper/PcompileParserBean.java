/*
 * Models one IO<Integer> action node whose eight children describe a parser to compile: a
 * ParserBean, package and parser names, an output file, an HTML dump path and three Boolean flags.
 * Children are stored unforced and are resolved on first access through the typed accessors.
 * Evaluation goes through one local attribute, defined in initProductionAttributeDefinitions,
 * which passes the children and the inherited stateIn to PcompileParserBeanT.invoke. The
 * synthesized stateOut and stateVal then read the io and iovalue fields of that local's IOVal
 * result. The static attribute arrays are shared by every instance and stay empty until
 * initProductionAttributeDefinitions fills them. Nodes are also built from ASTs by Prodleton.reify
 * or from plain arrays by Factory.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NIO;
import silver.core.NIOVal;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PcompileParserBean extends NIO {

  // Child indices
  public static final int i_parser_ = 0;
  public static final int i_packageName = 1;
  public static final int i_parserName = 2;
  public static final int i_runMDA = 3;
  public static final int i_outFile = 4;
  public static final int i_dumpHtml = 5;
  public static final int i_dumpHtmlTo = 6;
  /**
   * xmlDump at index 7 is the last child, so valid indices run 0..7; the count of eight reappears
   * in getNumberOfChildren, childInheritedAttributes, reify and Factory.invoke.
   */
  public static final int i_xmlDump = 7;

  // Helpers for child meta-data
  public static final String[] childNames = new String[] {"parser_", "packageName", "parserName", "runMDA", "outFile", "dumpHtml", "dumpHtmlTo", "xmlDump"};
  /**
   * Every entry is null, so getChildTypes in Prodleton reports no type string for any of the eight
   * children.
   */
  public static final String[] childTypes = new String[] {null, null, null, null, null, null, null, null};
  // Helpers for local meta-data
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Per-production synthesized and child inherited attribute storage
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
  /**
   * One row per child index 0..7; getChildInheritedAttributes returns a row by key, and no row is
   * assigned in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  // Local attribute access arrays
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Forwarding dispatch storage
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Context type variables of child inherited attributes and of local definitions
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // begin per-child non-decorated fields
  private Object child_parser_;
  private Object child_packageName;
  private Object child_parserName;
  private Object child_runMDA;
  private Object child_outFile;
  private Object child_dumpHtml;
  private Object child_dumpHtmlTo;
  private Object child_xmlDump;
  // end per-child non-decorated fields

  // Constructor
public PcompileParserBean(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {
  // Only the uniqueness flag reaches NIO; updateAnnos asserts it is false before copying the node.
  super(isUniqueInvocation);
  this.child_parser_ = c_parser_;
  this.child_packageName = c_packageName;
  this.child_parserName = c_parserName;
  this.child_runMDA = c_runMDA;
  this.child_outFile = c_outFile;
  this.child_dumpHtml = c_dumpHtml;
  this.child_dumpHtmlTo = c_dumpHtmlTo;
  this.child_xmlDump = c_xmlDump;

}
/**
 * The shorter constructors fill in defaults: origin becomes null and isUniqueInvocation becomes
 * false when they are not given.
 */
public PcompileParserBean(final NOriginInfo origin, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {this(origin, false, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);}
public PcompileParserBean(final boolean isUniqueInvocation, final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {this(null, isUniqueInvocation, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);}
public PcompileParserBean(final Object c_parser_, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump) {this(null, c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);}
  // Child accessors
public final Object getChild_parser_() { Object result = Util.demand(this.child_parser_); this.child_parser_ = result; return result; }

/**
 * Same demand-and-cache pattern as above, with a cast that throws ClassCastException if the
 * resolved value is not a StringCatter.
 */
public final StringCatter getChild_packageName() { StringCatter result = ((StringCatter) Util.demand(this.child_packageName)); this.child_packageName = result; return result; }

public final StringCatter getChild_parserName() { StringCatter result = ((StringCatter) Util.demand(this.child_parserName)); this.child_parserName = result; return result; }

/**
 * Boolean flag child; the cast requires the resolved value to be a Boolean, not a primitive
 * wrapper of another type.
 */
public final Boolean getChild_runMDA() { Boolean result = ((Boolean) Util.demand(this.child_runMDA)); this.child_runMDA = result; return result; }

public final StringCatter getChild_outFile() { StringCatter result = ((StringCatter) Util.demand(this.child_outFile)); this.child_outFile = result; return result; }

public final Boolean getChild_dumpHtml() { Boolean result = ((Boolean) Util.demand(this.child_dumpHtml)); this.child_dumpHtml = result; return result; }

public final StringCatter getChild_dumpHtmlTo() { StringCatter result = ((StringCatter) Util.demand(this.child_dumpHtmlTo)); this.child_dumpHtmlTo = result; return result; }

public final Boolean getChild_xmlDump() { Boolean result = ((Boolean) Util.demand(this.child_xmlDump)); this.child_xmlDump = result; return result; }

@Override
public final PcompileParserBean updateAnnos(Object[] annos) {
  // A null array returns this node unchanged; otherwise the array must be empty because the
  // production declares no annotations, and the copy keeps the raw, possibly unresolved child
  // fields.
  assert !isUnique;
  if (annos == null) return this;
  assert annos.length == 0;
  return new PcompileParserBean(this.child_parser_, this.child_packageName, this.child_parserName, this.child_runMDA, this.child_outFile, this.child_dumpHtml, this.child_dumpHtmlTo, this.child_xmlDump);
}
  public String getNameOfChild(int index) {
    switch (index) {
    case i_parser_: return "parser_";
    case i_packageName: return "packageName";
    case i_parserName: return "parserName";
    case i_runMDA: return "runMDA";
    case i_outFile: return "outFile";
    case i_dumpHtml: return "dumpHtml";
    case i_dumpHtmlTo: return "dumpHtmlTo";
    case i_xmlDump: return "xmlDump";
    default: return null;
    }
  }
  /**
   * Every case, including the default, returns false, so none of the eight children is decorated
   * by this production.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
    case i_parser_: return false;
    case i_packageName: return false;
    case i_parserName: return false;
    case i_runMDA: return false;
    case i_outFile: return false;
    case i_dumpHtml: return false;
    case i_dumpHtmlTo: return false;
    case i_xmlDump: return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its typed accessor, unlike getChildLazy, which returns the raw stored
   * field; an index outside 0..7 yields null.
   */
  public Object getChild(int index) {
    switch (index) {
    case i_parser_: return this.getChild_parser_();
    case i_packageName: return this.getChild_packageName();
    case i_parserName: return this.getChild_parserName();
    case i_runMDA: return this.getChild_runMDA();
    case i_outFile: return this.getChild_outFile();
    case i_dumpHtml: return this.getChild_dumpHtml();
    case i_dumpHtmlTo: return this.getChild_dumpHtmlTo();
    case i_xmlDump: return this.getChild_xmlDump();
    default: return null;
    }
  }
  /**
   * Returns the field as stored, so the caller may receive an unresolved value if that child has
   * not been accessed yet.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case i_parser_: return this.child_parser_;
    case i_packageName: return this.child_packageName;
    case i_parserName: return this.child_parserName;
    case i_runMDA: return this.child_runMDA;
    case i_outFile: return this.child_outFile;
    case i_dumpHtml: return this.child_dumpHtml;
    case i_dumpHtmlTo: return this.child_dumpHtmlTo;
    case i_xmlDump: return this.child_xmlDump;
    default: return null;
    }
  }
  
  /**
   * Only the default branch exists, so every index yields null: no child has a decoration site.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 8; }
  public Lazy getSynthesized(int index) { return this.synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return this.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return this.childInheritedAttributes[key]; }
  /**
   * With no forward, the undecorated form is simply this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {return this;}
  public boolean hasForward() {return false;}
  /**
   * hasForward returns false, so this is reached only if a caller ignores that; it then throws an
   * internal error instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
  public boolean getLocalIsForward(int key) {return localIsForward[key];}
  public boolean isLocalDecorable(int key) {return localDecorable[key];}
  public Lazy getLocal(int key) {return localAttributes[key];}
  public Lazy getLocalDecSite(int key) {return localDecSites[key];}
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(int index) {return occurs_local[index];}
  public String getName() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBean"; }

  /**
   * IO<Integer>, the same result type that reify unifies against and that ends Factory.getType.
   */
  public final TypeRep getType() {
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"));
  }



  
  /**
   * Fills the shared static arrays once; until it runs, the local and the two synthesized slots
   * are null.
   */
  static void initProductionAttributeDefinitions() {
    // Direct local equations
    
    
// Module : Misc.sv, line 44
    localAttributes[Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PcompileParserBeanT.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_parser_), context.childAsIsLazy(i_packageName), context.childAsIsLazy(i_parserName), context.childAsIsLazy(i_runMDA), context.childAsIsLazy(i_outFile), context.childAsIsLazy(i_dumpHtml), context.childAsIsLazy(i_dumpHtmlTo), context.childAsIsLazy(i_xmlDump), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
      }
      // Reports the grammar source span this equation came from.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(77), Integer.valueOf(2758), Integer.valueOf(2904)); }
    };
    
    // Synthesized attribute definitions
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NIOVal)context.localAsIs(Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
      }
       public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(24), Integer.valueOf(2907), Integer.valueOf(2929)); }
    };
    // stateVal reads the iovalue field of the same local, so both synthesized attributes depend on
    // the single invoke call above.
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NIOVal)context.localAsIs(Init.silver_compiler_definition_concrete_syntax_copper_Misc_sv_44_8_val__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBean)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
      }
       public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/copper/Misc.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(29), Integer.valueOf(2932), Integer.valueOf(2959)); }
    };
  }
  /**
   * Single shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PcompileParserBean> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PcompileParserBean> {
    /**
     * Checks run in a fixed order: type unification, then child count, then annotation names, and
     * only then are children reified one by one from index 0 to 7. A failing child is wrapped with
     * the production name, child name, total 8 and its index.
     */
    public PcompileParserBean reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"));
      // The requested type must unify with IO<Integer>; a request for IO<String>, for example,
      // fails here before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:copper:compileParserBean AST.");
      }
      // With seven ASTs, for example, the message reads "expected 8 child(ren), but got 7."
      if (childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes the arrays unequal and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:copper:compileParserBean expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_parser_ = null;
      try {
        // Child 0 is reified against the ParserBean type, and the later children against String or
        // Boolean, following the order in getTypeUnparse.
        c_parser_ = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean"), childASTs[0]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","parser_",8,0, e);
      }
      Object c_packageName = null;
      try {
        c_packageName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","packageName",8,1, e);
      }
      Object c_parserName = null;
      try {
        c_parserName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","parserName",8,2, e);
      }
      Object c_runMDA = null;
      try {
        c_runMDA = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","runMDA",8,3, e);
      }
      Object c_outFile = null;
      try {
        c_outFile = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","outFile",8,4, e);
      }
      Object c_dumpHtml = null;
      try {
        c_dumpHtml = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[5]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","dumpHtml",8,5, e);
      }
      Object c_dumpHtmlTo = null;
      try {
        c_dumpHtmlTo = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[6]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","dumpHtmlTo",8,6, e);
      }
      Object c_xmlDump = null;
      try {
        c_xmlDump = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[7]); 
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:copper:compileParserBean","xmlDump",8,7, e);
      }
      // Children are fully reified before construction, and the node is built through the
      // constructor that defaults origin to null and uniqueness to false.
      return new PcompileParserBean(c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
    }
    /**
     * Takes children by position 0..7, so the array needs at least eight entries or indexing
     * throws; the annotations argument is not read.
     */
    public PcompileParserBean constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object c_parser_ = children[counter];
      ++counter;
      Object c_packageName = children[counter];
      ++counter;
      Object c_parserName = children[counter];
      ++counter;
      Object c_runMDA = children[counter];
      ++counter;
      Object c_outFile = children[counter];
      ++counter;
      Object c_dumpHtml = children[counter];
      ++counter;
      Object c_dumpHtmlTo = children[counter];
      ++counter;
      Object c_xmlDump = children[counter];
      ++counter;
      counter = 0;
      return new PcompileParserBean(c_parser_, c_packageName, c_parserName, c_runMDA, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_xmlDump);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBean"; }
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return NIO.nonterminalton;
    }
    public String getTypeUnparse() {
      // The argument order in this signature matches the child indices declared at the top of the
      // class.
      return "(silver:core:IO<Integer> ::= silver:compiler:definition:concrete_syntax:copper:ParserBean String String Boolean String Boolean String Boolean)";
    }
    public int getChildCount() { return 8; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PcompileParserBean> getProdleton() { return prodleton; }
  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    /**
     * Builds a non-unique node from positions 0..7 without resolving them; originCtx and
     * annotations are not used.
     */
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcompileParserBean(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    public final AppTypeRep getType() {
      // A curried form: an arity-8 function type with no named parameters is applied to each child
      // type in index order and finally to the result type IO<Integer>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
    }
    /**
     * Printing the factory yields the full production name, the same string getName returns.
     */
    public final String toString() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBean"; }
  }










}
