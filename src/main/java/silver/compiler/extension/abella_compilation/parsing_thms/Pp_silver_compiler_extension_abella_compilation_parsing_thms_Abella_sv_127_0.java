/*
 * Represents one MidTerm_c node that wraps a single Exp_c child and has no forward. The child is
 * stored as an Object that may be unevaluated; it is forced on first demand and the result is
 * cached in place. The only attribute equation, set up in initProductionAttributeDefinitions,
 * makes this node's ast synthesized attribute the ast of child e, so evaluation passes from the
 * DecoratedNode context straight down to child 0. Prodleton.reify, Prodleton.constructDirect and
 * Factory.invoke all build nodes through the one-argument constructor. The static attribute tables
 * are shared by every instance, and the ast slot stays null until
 * initProductionAttributeDefinitions runs.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 extends NMidTerm_c {
	/**
	 * Position of child e. It indexes childInheritedAttributes, getChild and childDecorated.
	 */
	public static final int i_e = 0;
	/**
	 * Holds one type name per child, in child order, matching the single e child.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0;
	/**
	 * The array is sized from the Init local count, but no names are written into it here.
	 */
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.num_local_attrs];
	/**
	 * These tables are sized by the MidTerm_c inherited and synthesized attribute counts and are
	 * shared by all nodes of this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMidTerm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMidTerm_c.num_syn_attrs];
	/**
	 * Has one row per child. The static block below fills row i_e with an array sized by Exp_c's
	 * inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.num_local_attrs][];
	static {
		childInheritedAttributes[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.i_e] = new Lazy[NExp_c.num_inh_attrs];
	}

	/**
	 * Holds one entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.num_local_attrs];
	/**
	 * Only child_e is stored; the origin argument is accepted and not kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0(final NOriginInfo origin, final Object child_e) {
		super();
		this.child_e = child_e;
	}
	/**
	 * Delegates to the two-argument constructor with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0(final Object child_e) {
		this(null, child_e);
	}
	private Object child_e;
	public final NExp_c getChild_e() {
		// Util.demand forces the stored value if it is still a thunk. Writing the result back to
		// child_e means later calls skip that work. The cast throws if the value is not an NExp_c.
		NExp_c tmp = (NExp_c)common.Util.demand(child_e);
		child_e = tmp;
		return tmp;
	}

	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		// Unlike getChildLazy, this forces the child. Any index other than 0 gives null.
		case i_e: return this.getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		// Returns the stored value as is: a thunk before the first getChild_e, and the demanded
		// node after it.
		case i_e: return child_e;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is an Init synthesized-attribute number. Slots with no equation here return null.
	 */
	@Override public Lazy getSynthesized(final int index) { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.synthesizedAttributes[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.childInheritedAttributes[key]; }

	
/**
 * Because this returns false, evalForward below should not be called. If it is, it throws.
 */
@Override
public boolean hasForward() { return false; }


		  @Override
		  public Node evalForward(final DecoratedNode context) {
		    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 erroneously claimed to forward");
		  }
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Forces child e and checks that its runtime type unifies with Exp_c. A
			// SilverException raised while doing so is rethrown as a TraceException that names
			// child e.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(this.getChild_e())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException __se__) {
			throw new TraceException ("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0'", __se__);
		}
		// The result is always the base type MidTerm_c, since the production has no type
		// parameters.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0> {

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert only runs when assertions are enabled. Mismatched lengths otherwise show
			// up later as an annotation-name mismatch.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
			// The requested result type must unify with MidTerm_c. For example, asking for Exp_c
			// here raises a SilverError that shows both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 AST.");
			// Exactly one child AST is accepted, for e. Zero or two ASTs raise a SilverError.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// The production declares no annotations, so only an empty annotationNames passes the
			// Arrays.equals check below.
			String[] expectedAnnotationNames = new String[] {
				
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_e = null;
			try {
				// Reifies the only child AST against Exp_c. A failure is wrapped with the
				// production name, child name e, child count 1 and child index 0.
				child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0", "e", 1, 0, e); }
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0(child_e);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter walks children in order. It is reset afterwards because annos would be read
			// from index 0, but no annotations exist.
			int counter = 0;
			Object child_e = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0(child_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NMidTerm_c> getNonterminalton() {
			return NMidTerm_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Gives the production's signature, one Exp_c child named e producing MidTerm_c, as
			// shown in reification messages.
			return " => top::MidTerm_c ::= e::Exp_c ";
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
		public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.childInheritedAttributes; }
	}
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0> getProdleton() { return prodleton; }
	/**
	 * A single Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0> prodleton = new Prodleton();
	public static final NodeFactory<NMidTerm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NMidTerm_c> {
		@Override
		public final NMidTerm_c invoke(final OriginContext ___ctx, final Object[] ___children, final Object[] ___annotations) {
			// Only ___children[0] is used. The origin context and annotations are ignored,
			// matching the origin-free constructor.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0(___children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type Exp_c -> MidTerm_c: a one-argument function type
			// with no named parameters, applied first to Exp_c and then to the MidTerm_c result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Fills the ast slot of MidTerm_c for this production. The Lazy runs each time a decorated
		// node demands that attribute.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				// Decorates child i_e in this context and returns its ast synthesized attribute,
				// so this node's ast is exactly the child's ast.
				return context.childDecorated(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_127_0.i_e).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c);
			}
		};
		
	}

}
