/*
 * Defines the Silver tree node for the production that combines an `ATy_c` child with a `PTy_c`
 * child into an `ATy_c`, together with the runtime metadata used to decorate, type-check and
 * rebuild it. Children are stored as given, possibly unevaluated, and are forced on first access
 * through `getChild_a` and `getChild_p`, which cache the forced value. Attribute equations live in
 * static arrays that all instances share. `initProductionAttributeDefinitions` fills the `ast`
 * slot, so it has to run before any instance's `ast` is demanded. The nested `Prodleton` rebuilds
 * an instance from a generic AST with type, arity and annotation checks, and `Factory` builds one
 * straight from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production <code>top::ATy_c ::= a::ATy_c p::PTy_c</code>; its <code>ast</code> is a
 * <code>functorAbellaType</code> built from the children's <code>ast</code>.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 extends NATy_c
	{
  /**
   * Child positions: 0 for `a` and 1 for `p`, the same order used by `getChild`, `childTypes`,
   * `childInheritedAttributes` and the `Prodleton` child arrays.
   */
  public static final int i_a = 0;
  public static final int i_p = 1;
  public static final String[] childTypes = 
  	{"silver:compiler:extension:abella_compilation:parsing_thms:ATy_c",
  	 "silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"};
  /**
   * The local-attribute count comes from `Init` and sizes every local-attribute array below, so
   * all of them stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized to the `ATy_c` inherited-attribute count like every production of that nonterminal,
   * although this production reports no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NATy_c.num_inh_attrs];
  /**
   * Indexed by `Init`'s synthesized-attribute ids for `ATy_c`. The only slot this class fills is
   * `ast`, in `initProductionAttributeDefinitions`; other slots stay null unless set elsewhere.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NATy_c.num_syn_attrs];
  /**
   * One row per child. Each row's length depends on that child's nonterminal, so rows are
   * allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated child or, once a getter has run, the forced node that replaces it.
 */
private Object child_a;
private Object child_p;

	static {
		// Row 0 is sized by `NATy_c` and row 1 by `NPTy_c` because the two children have different
		// nonterminals. A row sized by the wrong one could make inherited-attribute ids fall
		// outside the array.
		childInheritedAttributes[0] = new Lazy[NATy_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NPTy_c.num_inh_attrs];
	}
	/**
	 * A single shared production descriptor; `getProdleton` returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0> prodleton = new Prodleton();
	public static final NodeFactory<NATy_c> factory = new Factory();
	
	/**
	 * Children are stored without being forced, so constructing a node never evaluates them.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0(final NOriginInfo origin, final Object c_a, final Object c_p) {
		this.child_a = c_a;
		this.child_p = c_p;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0(final Object c_a, final Object c_p) {
		this(null, c_a, c_p);
	}
	
	/**
	 * `Util.demand` forces the stored child, and the result is written back so later calls skip
	 * evaluation. The cast throws `ClassCastException` if the forced value is not an `NATy_c`.
	 */
	public final NATy_c getChild_a() {
		NATy_c result = (NATy_c) Util.demand(child_a);
		child_a = result;
		return result;
	}
	/**
	 * Same force-and-cache step as `getChild_a`, for the `PTy_c` child.
	 */
	public final NPTy_c getChild_p() {
		NPTy_c result = (NPTy_c) Util.demand(child_p);
		child_p = result;
		return result;
	}
	
	/**
	 * Forces the child; any index other than 0 or 1 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_a();
			case 1: return getChild_p();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it: a thunk before the first getter call, the node
	 * afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_a;
			case 1: return child_p;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns the shared equation for the attribute id, or null when this production defines none
	 * for it.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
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
	 * Because this returns false, `evalForward` is not expected to be reached; if it is, it
	 * throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0";
	}
	/**
	 * Forces both children and unifies each one's runtime type with its declared nonterminal. A
	 * mismatch or a failure while forcing is rethrown as a `TraceException` that names the child.
	 * The result is the fixed `ATy_c` type because the production has no type variables.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), Reflection.getType(getChild_a())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"), Reflection.getType(getChild_p())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'p' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0'", e);
		}
		
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
	}
	
	/**
	 * Registers this production's equation for `ast` in the shared table. It must be called once
	 * before decoration, or `getSynthesized` returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
	//synthesized decoration on ast

	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = new Lazy() {
		
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// Both children's `ast` values are passed as lazy handles, so building the functor
			// does not evaluate them until `PfunctorAbellaType` demands them. Child 0 is read with
			// the `ATy_c` attribute id and child 1 with the `PTy_c` id, matching their
			// nonterminals.
			return new PfunctorAbellaType(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c));
		}
	};

	}
	
	/**
	 * Describes this production to the runtime, and rebuilds instances from reflected ASTs or raw
	 * children arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0> {
		
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the annotation name check below runs
			// regardless.
			assert annotationNames.length == annotationASTs.length;
			
			// Unifying the requested type with `ATy_c` rejects, for example, a call asking for a
			// `Ty_c` before any child is touched.
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 AST.");
			
			// Exactly two children are accepted; one or three raise a `SilverError` that reports
			// the count received.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 expected 2 child(ren), but got " + childASTs.length + ".");
			
			// The production declares no annotations, so any supplied annotation name makes the
			// comparison fail.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_a = null;
			Object c_p = null;
			
			// Child 0 is reified as `ATy_c`. A failure is wrapped with the production name, child
			// name `a`, child count 2 and index 0 so the error locates the bad subtree.
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0", "a", 2, 0, e);
			}
			// Same as for child 0, with child `p` reified as `PTy_c` at index 1.
			try {
				c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0", "p", 2, 1, e);
			}
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0(c_a, c_p);
		}
		
		/**
		 * Takes the children positionally, `a` then `p`, without forcing them; `annos` is not
		 * read.
		 */
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_a = children[counter];
			counter++;
			Object c_p = children[counter];
			counter++;
			counter = 0;
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0(c_a, c_p);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NATy_c> getNonterminalton() {
			return NATy_c.nonterminalton;
		}
		
		/**
		 * The production's signature as text, used when the runtime describes this production.
		 */
		@Override
		public String getTypeUnparse() {
			  return " => top::ATy_c ::= a::ATy_c p::PTy_c ";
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
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Builds nodes from a positional children array, with `a` at 0 and `p` at 1. `originCtx` and
	 * `annotations` are not passed on.
	 */
	public static final class Factory extends NodeFactory<NATy_c> {
		
		@Override
		public final NATy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0(children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A curried type: a two-argument function type with no named parameters, applied to
			// `ATy_c` and then `PTy_c`, whose final argument `ATy_c` is the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_209_0";
		}
	}
	}
