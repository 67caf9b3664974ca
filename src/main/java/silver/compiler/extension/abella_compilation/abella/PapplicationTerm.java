/*
 * Models one application term, a function term applied to a term list, as a node whose two
 * children may be stored unevaluated and are forced and cached on first typed access. Attribute
 * behaviour is not held per node but in static arrays shared by every instance, filled by
 * initProductionAttributeDefinitions and looked up by index through getSynthesized, getLocal and
 * the inherited-attribute getters. The unparse attribute joins the function's text, in parentheses
 * unless the function reports itself atomic, with a space and the argument list's text. The nested
 * Prodleton rebuilds nodes from AST values or raw child arrays, and Factory builds them from a
 * children array.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PapplicationTerm extends NTerm {
  /**
   * Child positions; the same indices select children in getChild, childInheritedAttributes and
   * context.childDecorated inside the attribute equations.
   */
  public static final int i_f = 0;
  public static final int i_args = 1;
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:TermList"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_applicationTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These attribute tables are static, so one set of equations serves every applicationTerm node;
   * an instance only owns its two children.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_f has run, the forced NTerm itself.
   */
  private Object child_f;
  private Object child_args;
  static {
    // Each child's inherited slots are sized by its own nonterminal: f gets NTerm's count, args
    // gets NTermList's count.
    childInheritedAttributes[i_f] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_args] = new Lazy[NTermList.num_inh_attrs];

  }
  /**
   * Only the two children are kept; the origin argument is not stored in any field here.
   */
  public PapplicationTerm(final NOriginInfo origin, final Object c_f, final Object c_args) {
    super();
    this.child_f = c_f;
    this.child_args = c_args;
    
    
  }
  /**
   * Delegates with a null origin.
   */
  public PapplicationTerm(final Object c_f, final Object c_args) {
    this(null, c_f, c_args);
    
  }
  public final NTerm getChild_f() {
    // Util.demand forces a pending child; writing the result back means later calls skip the
    // forcing and getChildLazy then returns the forced node.
    final NTerm result = (NTerm)Util.demand(this.child_f);
    child_f = result;
    return result;
  }
  public final NTermList getChild_args() {
    final NTermList result = (NTermList)Util.demand(this.child_args);
    child_args = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 falls through and yields null.
    switch(index) {
      case i_f: return getChild_f();
      case i_args: return getChild_args();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored object as is, without forcing it.
    switch(index) {
      case i_f: return child_f;
      case i_args: return child_args;
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
  	return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    // Because this reports no forward, evalForward is not expected to run, and it throws if it
    // does.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:applicationTerm erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }





  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:applicationTerm";
  }

  /**
   * Forces both children and checks that each runtime type unifies with the declared child type; a
   * failed unification becomes SilverInternalError, and any SilverException is rethrown as a
   * TraceException naming the child.
   */
  public final TypeRep getType() {
    // Unify type variables throughout child types:
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_f()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'f' of production 'silver:compiler:extension:abella_compilation:abella:applicationTerm'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), Reflection.getType(getChild_args()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'args' of production 'silver:compiler:extension:abella_compilation:abella:applicationTerm'", e);
    }

    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }
  /**
   * Installs equations into the shared static synthesizedAttributes array; until it runs,
   * getSynthesized returns null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    
        // Unparse is built by appending strings. For example, if f unparses to "h a" with isAtomic
        // false and args unparses to "b", the result is "(h a) b"; if f unparses to "h" and is
        // atomic, the result is "h b".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
           @Override
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
              // The parenthesised text and the " args" suffix are wrapped in thunks, so they are
              // only built when the append demands them, and the parenthesised form is evaluated
              // only when f is not atomic.
              return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.undecorate(), null), new Object[] {(((boolean)((Boolean)context.childDecorated(i_f).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term))) ? (context.childDecorated(i_f).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)) : (((common.StringCatter)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("("), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.StringCatter(")")}, null);
                }
              }))}, null)))), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(" "), context.childDecoratedSynthesizedLazy(i_args, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList)}, null);
                }
              }))}, null);
           }
         };

      // An application is never atomic, so when one appears as the function of another
      // applicationTerm, the outer unparse wraps it in parentheses.
      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
           @Override
           public final Object eval(final DecoratedNode context) {
             final OriginContext originCtx = context.originCtx;
             
              return false;
           }
         };

  }
  public static final class Prodleton extends RTTIManager.Prodleton<PapplicationTerm> {
    public Prodleton() {}

    /**
     * Reification checks in order that the requested type unifies with Term, that exactly two
     * child ASTs are given and that no annotations are supplied, then reifies each child against
     * its declared type.
     */
    public PapplicationTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");

      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:applicationTerm AST.");
      }

      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:applicationTerm expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // The expected list is empty, so any supplied annotation name makes the comparison fail with
      // a SilverError.
      final String[] expectedAnnotationNames = new String[] {
};
      // Compare to ensure annotations are identical
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:applicationTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_f = null;
      Object c_args = null;
      try {
        // A failure here is rethrown with the child name, the child count 2 and position 0, so the
        // trace shows which child broke.
        c_f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:applicationTerm", "f", 2, 0, e);
      }
      try {
        c_args = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:applicationTerm", "args", 2, 1, e);
      }

      return new PapplicationTerm(c_f, c_args);
    }

    @Override
    public PapplicationTerm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read positionally: the first is f and the second is args.
      final Object c_f = children[counter];
      counter++;
      final Object c_args = children[counter];
      counter++;

      counter = 0;

      return new PapplicationTerm(c_f, c_args);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:applicationTerm";
    }
    @Override
    public RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Term ::= f::Term args::TermList ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return PapplicationTerm.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PapplicationTerm.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PapplicationTerm.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PapplicationTerm> getProdleton() {
    return PapplicationTerm.prodleton;
  }

  /**
   * One shared prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PapplicationTerm> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NTerm> {
    /**
     * Only the children array is read; children[0] becomes f and children[1] becomes args.
     */
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PapplicationTerm(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the constructor's curried type: a two-argument function applied to Term and then
      // TermList, with Term as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:applicationTerm";
    }
  }

  /**
   * One shared factory instance for building applicationTerm nodes from child arrays.
   */
  public static final NodeFactory<NTerm> factory = new Factory();
}
