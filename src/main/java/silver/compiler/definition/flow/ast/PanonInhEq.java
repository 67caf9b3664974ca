/*
 * Defines the anonInhEq flow definition, a FlowDef node whose children are three strings (prod,
 * fName, attr) and a list of FlowVertex dependencies. Children are held as possibly unevaluated
 * objects; the typed getters force them on first read and store the forced value back. The
 * attribute tables are static arrays shared by every instance. initProductionAttributeDefinitions
 * fills three of those tables with equations, and each equation reads the children through the
 * DecoratedNode passed to eval. Prodleton rebuilds a node from an AST after checking its type and
 * arity, and Factory builds one from a positional argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PanonInhEq extends NFlowDef {
  public static final int i_prod = 0;
  public static final int i_fName = 1;
  public static final int i_attr = 2;
  public static final int i_deps = 3;

  /**
   * Positions match the i_* constants and the order used by getChild, getChildLazy, reify and
   * constructDirect; reordering one without the others mixes up children.
   */
  public static final String[] childNames = {"prod", "fName", "attr", "deps"};
  public static final String[] childTypes = {null, null, null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonInhEq;
  public static final String[] occurs_local =
        new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from NFlowDef and indexed by the Init slot constants. The slots stay
   * null until initProductionAttributeDefinitions runs, so getSynthesized returns null before
   * then.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  
  /**
   * A value of -1 is stored for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds either the value passed to the constructor (possibly a thunk) or, once its
   * getter has run, the forced result.
   */
  private Object child_prod;
  private Object child_fName;
  private Object child_attr;
  private Object child_deps;

  /**
   * Only the four children are stored; origin and $isUnique are not kept by this constructor. The
   * shorter overloads pass null for origin and false for $isUnique.
   */
  public PanonInhEq(final NOriginInfo origin,boolean $isUnique,final Object c_prod,final Object c_fName,final Object c_attr,final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_fName = c_fName;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
    
  }

  public PanonInhEq(final NOriginInfo origin, Object c_prod, Object c_fName, Object c_attr, Object c_deps) {
    this(origin,false, c_prod, c_fName, c_attr, c_deps);
  }
  public PanonInhEq(final boolean $isUnique, Object c_prod, Object c_fName, Object c_attr, Object c_deps) {
    this(null,$isUnique, c_prod, c_fName, c_attr, c_deps);
  }
  public PanonInhEq(Object c_prod, Object c_fName, Object c_attr, Object c_deps) {
    this(null, c_prod, c_fName, c_attr, c_deps);
  }

  /**
   * Util.demand forces the stored object and the result replaces the field, so later calls skip
   * evaluation. A value of another type fails the StringCatter cast with ClassCastException.
   */
  public final StringCatter getChild_prod() {
    final StringCatter tmp = (StringCatter) Util.demand(child_prod);
    child_prod = tmp;
  
    return tmp;
  }

  public final StringCatter getChild_fName() {
    final StringCatter tmp = (StringCatter) Util.demand(child_fName);
    child_fName = tmp;
  
    return tmp;
  }

  public final StringCatter getChild_attr() {
    final StringCatter tmp = (StringCatter) Util.demand(child_attr);
    child_attr = tmp;
  
    return tmp;
  }

  /**
   * Same force-and-cache pattern as the string getters, but the value is cast to ConsCell, the
   * runtime list holding the FlowVertex dependencies.
   */
  public final ConsCell getChild_deps() {
    final ConsCell tmp = (ConsCell) Util.demand(child_deps);
    child_deps = tmp;
  
    return tmp;
  }

  

  /**
   * No child is decorable: every index, including out-of-range ones, gives false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
        case 0 : return false;
      case 1 : return false;
      case 2 : return false;
      case 3 : return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter. Index 4 or above, or a negative index, returns null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_prod();
      case 1: return getChild_fName();
      case 2: return getChild_attr();
      case 3: return getChild_deps();
      default: return null;
    }
  }

  /**
   * Returns the field as stored without forcing it. Before the matching getter has run this may be
   * a thunk; after, it is the forced value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_prod;
      case 1: return child_fName;
      case 2: return child_attr;
      case 3: return child_deps;
      default: return null;
    }
  }

  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {
      }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * This and the accessors below index the shared static arrays directly, so an out-of-range key
   * throws ArrayIndexOutOfBoundsException rather than returning null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:anonInhEq";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  } 

  /**
   * Registers this production's equations in the shared tables. The two collection attributes get
   * a base value, and flowEdges gets a plain equation.
   */
  static void initProductionAttributeDefinitions() {
    // The CollectionAttribute is created only when the slot is empty, so an instance already in
    // place is reused and only its base is set.
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The base is a one-element list holding one pair. Its first part is a thunk applying
    // Pcrossnames to child 0 (prod) and to the result of Pcrossnames on children 1 and 2 (fName,
    // attr). Its second part is this node undecorated.
    return 
    		new ConsCell(new Ppair(false,
    			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    		// Children are passed with childAsIsLazy, so nothing is forced until Pcrossnames
    		// demands it. The inner call is wrapped in its own Thunk for the same reason.
    		return Pcrossnames.invoke(new OriginContext(context.getNode(), null),
    			context.childAsIsLazy(0),
    			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
    		return Pcrossnames.invoke(new OriginContext(context.getNode(), null),
    			context.childAsIsLazy(1),
    			context.childAsIsLazy(2));
    		} }));
    	} }),
    			(NFlowDef) (Object) context.undecorate()),
    		ConsCell.nil);
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(397),Integer.valueOf(30),Integer.valueOf(397),Integer.valueOf(80),Integer.valueOf(16210),Integer.valueOf(16260)); }});
    // Same create-if-absent step as above, for prodGraphContribs.
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // A one-element list pairing the unforced prod child with this undecorated node.
    return        new ConsCell(new Ppair(false,
        context.childAsIsLazy(0),
        (NFlowDef) (Object) context.undecorate()),
    ConsCell.nil);
  }
  public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(398),Integer.valueOf(27),Integer.valueOf(398),Integer.valueOf(40),Integer.valueOf(16289),Integer.valueOf(16302)); }});
    
    // Assigned unconditionally, unlike the collection slots above, so each run of this method
    // installs a fresh equation.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Maps a partial application of the pair constructor over the deps list (child 3). The partial
    // application fixes a new anonInhVertex built from fName and attr, so each dependency yields
    // one pair with that vertex. For example, deps of length 2 gives a 2-element list and an empty
    // deps gives an empty list.
    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), (new Object[]{
    	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    	return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, (new Object[]{
    		(new silver.compiler.definition.flow.ast.PanonInhVertex(false,
    			context.childAsIsLazy(1),
    			context.childAsIsLazy(2)))}));
    } }),
    	context.childAsIsLazy(3)
    }), null);
  }
  public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(399),Integer.valueOf(18),Integer.valueOf(399),Integer.valueOf(72),Integer.valueOf(16322),Integer.valueOf(16376)); }};
  
  }

  /**
   * One shared Prodleton exposes reflection data and AST reification for this production.
   */
  public static final RTTIManager.Prodleton<PanonInhEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PanonInhEq> {
    public Prodleton() {}
    @Override
    public PanonInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when assertions are enabled. The checks below always run and throw
      // SilverError.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested result type must unify with FlowDef; for example, asking for a FlowVertex
      // here fails with the message below.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonInhEq AST.");
      // Exactly four child ASTs are needed; with three, the message reads "expected 4 child(ren),
      // but got 3.".
      if(childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // No annotations are accepted, so any non-empty name array fails this comparison.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prod = null;
      Object c_fName = null;
      Object c_attr = null;
      Object c_deps = null;
      
      // Each child is reified with its declared type. A SilverException is wrapped with the
      // production name, child name, child count and index, so the failing child can be located.
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "prod", 4, 0, e);
      }
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "fName", 4, 1, e);
      }
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "attr", 4, 2, e);
      }
      try {
        // The deps child is reified as a list of FlowVertex, expressed as the list constructor
        // applied to FlowVertex.
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "deps", 4, 3, e);
      }
      return new PanonInhEq(c_prod, c_fName, c_attr, c_deps);
    }

  @Override
  public PanonInhEq constructDirect(final Object[] args, final Object[] annoArgs) {
      // Takes the first four entries of args in child order; annoArgs is not read. Fewer than four
      // entries throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_prod = args[counter];
      counter++;
      final Object c_fName = args[counter];
      counter++;
      final Object c_attr = args[counter];
      counter++;
      final Object c_deps = args[counter];
      counter++;
      counter = 0;
      return new PanonInhEq(c_prod, c_fName, c_attr, c_deps);
    }
    
      public String getName() { return "silver:compiler:definition:flow:ast:anonInhEq"; }
    
      public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String [silver:compiler:definition:flow:ast:FlowVertex])"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PanonInhEq> getProdleton() {
    return prodleton;
  }

  /**
   * A stateless factory shared for building this production as a function value.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    public Factory() {}

    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] args, final Object[] annoArgs) {
      // originCtx and annoArgs are not used; the node is built with $isUnique false and args[0..3]
      // in child order.
      return new PanonInhEq(false, args[0], args[1], args[2], args[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried function type String -> String -> String -> [FlowVertex] -> FlowDef, built by
      // nesting one AppTypeRep per parameter around a 4-argument FunctionTypeRep with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:anonInhEq";
    }
  }
}
