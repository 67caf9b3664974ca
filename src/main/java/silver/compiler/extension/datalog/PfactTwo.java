/*
 * Represents a datalog Fact built by the factTwo production, which has three String children:
 * name, first and second. Each child may arrive as an unevaluated thunk and is forced and cached
 * on first demand. The attribute equations live in static arrays that every instance shares, and
 * initProductionAttributeDefinitions fills them. They give factHead from Pcapitalize of name,
 * params as the two-element list [first, second], and pp as a pretty-printed document. The
 * production never forwards. Prodleton rebuilds a node from an AST after checking its type, child
 * count and annotations, and Factory builds one directly from an argument array.
 */
package silver.compiler.extension.datalog;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.langutil.pp.Isilver_langutil_pp_Show_String;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PfactTwo extends NFact {

  /**
   * These child indices are used by getChild, getChildLazy and the attribute equations through
   * childAsIsLazy, so they must stay 0, 1 and 2 in constructor order.
   */
  public static final int i_name = 0;
  public static final int i_first = 1;
  public static final int i_second = 2;

  private Object child_name;
  private Object child_first;
  private Object child_second;

  /**
   * Children are stored exactly as given and are not forced here, so they may be thunks; the
   * origin argument is not kept by this constructor.
   */
  public PfactTwo(final NOriginInfo origin, Object c_name, Object c_first, Object c_second) {
    
    
    this.child_name = c_name;
    
    this.child_first = c_first;
    
    this.child_second = c_second;
    
  }

  public PfactTwo(Object c_name, Object c_first, Object c_second) {
    this(null, c_name, c_first, c_second);
  }

  public final StringCatter getChild_name() {
    // Util.demand forces a thunk. Writing the result back means later calls skip evaluation, and
    // the cast throws ClassCastException if the value is not a StringCatter.
    StringCatter undecorated = (StringCatter) Util.demand(child_name);
    this.child_name = undecorated;
    return undecorated;
  }
  public final StringCatter getChild_first() {
    StringCatter undecorated = (StringCatter) Util.demand(child_first);
    this.child_first = undecorated;
    return undecorated;
  }
  public final StringCatter getChild_second() {
    StringCatter undecorated = (StringCatter) Util.demand(child_second);
    this.child_second = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
    
    // Forces the child; an index outside 0..2 returns null rather than throwing.
    switch (index) {
      case 0: return this.getChild_name();
      case 1: return this.getChild_first();
      case 2: return this.getChild_second();
    }
    return null;

  }

  @Override
  public Object getChildLazy(final int index) {
    
    // Returns the stored object without forcing it, which may be a thunk or a StringCatter already
    // cached by a getter.
    switch (index) {
      case 0: return this.child_name;
      case 1: return this.child_first;
      case 2: return this.child_second;
    }
    return null;

  }

  public final int getNumberOfChildren() { return 3; }
  
  public static final String [] childTypes = {
    null,
    null,
    null
  };

  
  /**
   * Sizes the local-attribute tables; occurs_local is indexed by getNameOfLocalAttr, so its length
   * bounds valid local indices.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factTwo;
  public static final String[] occurs_local = new String[num_local_attrs];

  @Override
  public Lazy getSynthesized(final int index) {
    // The array is static, so all PfactTwo instances share it. A slot is null until
    // initProductionAttributeDefinitions assigns it, and an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * These static tables are sized from NFact's attribute counts, with one childInheritedAttributes
   * row per child (3) and one localAttributes slot per local attribute.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFact.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFact.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds one entry of -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:datalog:factTwo erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:datalog:factTwo"; }

  public final TypeRep getType() {
    // Each child is forced in the order name, first, second, and its runtime type is unified with
    // String. A failure raises SilverInternalError, and any SilverException is wrapped with the
    // name of the child being checked.
    TypeRep type = new BaseTypeRep("silver:compiler:extension:datalog:Fact");
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_name())))
      { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException se) {
        throw new TraceException("While constructing type of child '" + "name" + "' of production '" + "silver:compiler:extension:datalog:factTwo" + "'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_first())))
      { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException se) {
        throw new TraceException("While constructing type of child '" + "first" + "' of production '" + "silver:compiler:extension:datalog:factTwo" + "'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_second())))
      { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException se) {
        throw new TraceException("While constructing type of child '" + "second" + "' of production '" + "silver:compiler:extension:datalog:factTwo" + "'", se);
    }
    
    return type;
  }

  /**
   * Must run before any synthesized attribute of this production is demanded; it fills three slots
   * of the shared synthesizedAttributes array.
   */
  static void initProductionAttributeDefinitions() {
  // factHead passes the name child lazily to Pcapitalize, so the name is forced only if that
  // function demands it.
  synthesizedAttributes[Init.silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx; return Pcapitalize.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(i_name)); } };  // end of a synthesized attribute
  // params builds a cons of first onto a thunk, and that thunk conses second onto nil, so the
  // second cell is built only when the tail is demanded.
  synthesizedAttributes[Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx; return Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(i_first), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(i_second), ConsCell.nil); } })); } };  // end of a synthesized attribute
  // pp nests Pcat so the document is pp(name) followed by ": ", pp(first), " <-> " and pp(second),
  // each shown through the String Show instance. Every piece is wrapped in a Thunk and is built
  // only when it is rendered.
  synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx; return new Pcat(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(i_name)}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Pcat(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Pcat(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Ptext(new StringCatter(": ")); } }), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(i_first)}, null); } })); } }), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Pcat(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Ptext(new StringCatter(" <-> ")); } }), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(i_second)}, null); } })); } })); } })); } };  // end of a synthesized attribute
  }

  @Override
  public RTTIManager.Prodleton<PfactTwo> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<PfactTwo> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PfactTwo> {

    @Override
    public PfactTwo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check runs only when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:datalog:Fact");
      // The requested result type must unify with Fact, or SilverError reports both types.
      if(!TypeRep.unify(resultType, givenType))
      { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:factTwo AST."); }

      // The AST must supply exactly three children.
      if(childASTs.length != 3)
      { throw new SilverError("Production silver:compiler:extension:datalog:factTwo expected " + 3 + " child(ren), but got " + childASTs.length + "."); }

      // Comparing against an empty array means any annotation name at all makes reify fail.
      String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames,expectedAnnotationNames))
      { throw new SilverError("Production silver:compiler:extension:datalog:factTwo expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + "."); }

      final Object c_name;
      final Object c_first;
      final Object c_second;

      
      // Each child is reified as String in index order. A SilverException becomes a
      // ChildReifyTraceException that carries the production, the child name, the count of 3 and
      // the child index.
      try {
        c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:factTwo", "name", 3, 0, se);
      }
      
      try {
        c_first = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:factTwo", "first", 3, 1, se);
      }
      
      try {
        c_second = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:factTwo", "second", 3, 2, se);
      }
      
      return new PfactTwo(c_name, c_first, c_second);
    }

    @Override
    public PfactTwo constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0], [1] and [2] in order as name, first and second; annos is not read.
      int index = 0;
      final Object c_name = children[index++];
      final Object c_first = children[index++];
      final Object c_second = children[index++];
      index = 0;
      return new PfactTwo(c_name, c_first, c_second);
    }

    public String getName() { return "silver:compiler:extension:datalog:factTwo"; }

    public RTTIManager.Nonterminalton<NFact> getNonterminalton() {
      return NFact.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Fact ::= name::String first::String second::String ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  // Factory for class PfactTwo
  public static final NodeFactory<NFact> factory = new Factory();

  // Factory for class PfactTwo
  public static final class Factory extends NodeFactory<NFact> {

    public Factory() { }

    @Override
    public final NFact invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0..2] are read, so the array needs at least three entries; originCtx and
      // annotations are not used.
      return new PfactTwo(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // name::String -> first::String -> second::String -> silver:compiler:extension:datalog:Fact
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:datalog:Fact"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:datalog:factTwo"; }
  }
}
