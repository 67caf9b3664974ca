/*
 * Defines the Silver tree node for the production that wraps a single `ATy_c` child as a `Ty_c`,
 * along with the runtime metadata used to decorate, type-check and rebuild it. The child is stored
 * as given and forced on first access through `getChild_a`, which caches the forced node.
 * Attribute equations sit in static arrays shared by every instance.
 * `initProductionAttributeDefinitions` installs the `ast` equation, which decorates the child and
 * returns its `ast` unchanged. The nested `Prodleton` rebuilds an instance from a generic AST
 * after checking type, arity and annotations, and `Factory` builds one from a children array.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production <code>top::Ty_c ::= a::ATy_c</code>; its <code>ast</code> is the child's <code>ast</code>.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 extends NTy_c
	{
  /**
   * The only child position. It is used by `getChild`, `childTypes`, `childInheritedAttributes`
   * and the `Prodleton` child arrays.
   */
  public static final int i_a = 0;
  public static final String[] childTypes = 
  	{"silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"};
  /**
   * The local-attribute count comes from `Init` and sizes every local-attribute array declared
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTy_c.num_inh_attrs];
  /**
   * Indexed by `Init`'s synthesized-attribute ids for `Ty_c`; this class fills only the `ast`
   * slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTy_c.num_syn_attrs];
  /**
   * A single row for the one child, sized in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the unevaluated child until `getChild_a` replaces it with the forced node.
 */
private Object child_a;

	static {
		// Sized by `NATy_c`, the child's nonterminal, not by `NTy_c`, the nonterminal this node
		// belongs to.
		childInheritedAttributes[0] = new Lazy[NATy_c.num_inh_attrs];
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0> prodleton = new Prodleton();
	public static final NodeFactory<NTy_c> factory = new Factory();
	
	/**
	 * Stores the child without forcing it, so constructing a node does no evaluation.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0(final NOriginInfo origin, final Object c_a) {
		this.child_a = c_a;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0(final Object c_a) {
		this(null, c_a);
	}
	
	/**
	 * `Util.demand` forces the child once and the result overwrites the field, so repeated calls
	 * reuse it. A value that is not an `NATy_c` fails the cast.
	 */
	public final NATy_c getChild_a() {
		NATy_c result = (NATy_c) Util.demand(child_a);
		child_a = result;
		return result;
	}
	
	/**
	 * Forces the child at index 0; any other index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_a();
			default: return null;
		}
	}
	/**
	 * Unlike `getChild`, returns the stored value without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_a;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * This production defines its attributes directly, so `evalForward` throws if it is ever
	 * called.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0";
	}
	/**
	 * Forces the child and checks that its runtime type unifies with `ATy_c`, wrapping any failure
	 * in a `TraceException` that names child `a`. The node's own type is always `Ty_c`.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), Reflection.getType(getChild_a())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0'", e);
		}
		
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
	}
	
	/**
	 * Installs the `ast` equation in the shared table. It must run before decoration, or the slot
	 * reads as null.
	 */
	static void initProductionAttributeDefinitions() {
	//synthesized decoration on ast

	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = new Lazy() {
		
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// Decorates child 0 and reads its `ATy_c` `ast` when this equation is evaluated, so
			// this node's `ast` is the child's value itself rather than a new wrapper around it.
			return context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c);
		}
	};

	}
	
	/**
	 * Runtime descriptor used to rebuild this production from reflected ASTs or raw children
	 * arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0> {
		
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			// Unification with `Ty_c` rejects a request for another nonterminal, such as `ATy_c`,
			// before the child is reified.
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 AST.");
			
			// Only a single child AST is accepted; zero or two raise a `SilverError` that reports
			// the count received.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			// No annotations are declared, so any non-empty list of annotation names fails the
			// comparison.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_a = null;
			
			// The child is reified as `ATy_c`. Errors are wrapped with the production name, child
			// `a`, count 1 and index 0.
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0", "a", 1, 0, e);
			}
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0(c_a);
		}
		
		/**
		 * Reads the single child from position 0 unforced; `annos` is ignored.
		 */
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_a = children[counter];
			counter++;
			counter = 0;
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0(c_a);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NTy_c> getNonterminalton() {
			return NTy_c.nonterminalton;
		}
		
		/**
		 * The production signature as text, used when the runtime describes this production.
		 */
		@Override
		public String getTypeUnparse() {
			  return " => top::Ty_c ::= a::ATy_c ";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Builds nodes from `children[0]`; the origin context and annotations are not used.
	 */
	public static final class Factory extends NodeFactory<NTy_c> {
		
		@Override
		public final NTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0(children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A curried one-argument function type applied to `ATy_c`, with `Ty_c` as its result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_214_0";
		}
	}
	}
