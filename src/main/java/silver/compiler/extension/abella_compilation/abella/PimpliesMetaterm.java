/*
 * Represents an implication node in a tree of metaterms, with two Metaterm children, t1 as the
 * premise and t2 as the conclusion. Children are stored lazily: each getter forces the stored
 * value on first use and writes the result back. Behaviour per attribute comes from static Lazy
 * tables shared by every instance, and initProductionAttributeDefinitions must fill them before a
 * decorated node asks for unparse or isAtomic. The unparse equation prints "t1 -> t2" and wraps t1
 * in parentheses when t1 is not atomic. The nested Prodleton rebuilds a node from reflected ASTs,
 * and Factory builds one from a plain argument array.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PimpliesMetaterm extends NMetaterm {
	/**
	 * Child slot numbers. getChild, getChildLazy, the attribute equations and reify all use them,
	 * so t1 must stay at 0 and t2 at 1.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	/**
	 * Type names of the children in slot order. Prodleton.getChildTypes hands this array out
	 * directly.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Metaterm", "silver:compiler:extension:abella_compilation:abella:Metaterm"};
	/**
	 * Init supplies the count, and it sets the length of every per-local table below. If it is
	 * zero, those tables are empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_impliesMetaterm;
	public static final String[] occurs_local = new String[PimpliesMetaterm.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	/**
	 * This table is indexed by Init's synthesized-attribute numbers for Metaterm. Each entry stays
	 * null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * One row per child, indexed by slot. The static block below gives each row a length of
	 * NMetaterm.num_inh_attrs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PimpliesMetaterm.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PimpliesMetaterm.num_local_attrs][];
	public static final int[] childInhContextTypeVars =  {-1, -1};
	
	public static final int[] localInhContextTypeVars = new int[PimpliesMetaterm.num_local_attrs];
	static {
		// Allocates both child rows so that equations for inherited attributes can be stored by
		// attribute index.
		childInheritedAttributes[0] = new Lazy[NMetaterm.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NMetaterm.num_inh_attrs];
	}
/**
 * Holds either the value passed to the constructor, which may be unevaluated, or the forced
 * NMetaterm once a getter has run.
 */
private Object child_t1;
	private Object child_t2;
	
	/**
	 * Both children are stored exactly as given. Nothing is evaluated here, so a bad child only
	 * fails when something demands it.
	 */
	public PimpliesMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2) {
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
	}
	
	public PimpliesMetaterm(final Object c_t1, final Object c_t2) {
		this(null, c_t1, c_t2);
	}
	
	@SuppressWarnings("unchecked")
	public final NMetaterm getChild_t1() {
		// Util.demand forces the stored value, and the write-back means later calls skip
		// evaluation. The cast throws ClassCastException if the forced value is not an NMetaterm.
		NMetaterm u = (NMetaterm) Util.demand(this.child_t1);
		this.child_t1 = u;
		return u;
	}
	
	@SuppressWarnings("unchecked")
	public final NMetaterm getChild_t2() {
		NMetaterm u = (NMetaterm) Util.demand(this.child_t2);
		this.child_t2 = u;
		return u;
	}
	
	@Override
	public Object getChild(final int num) {
		switch(num) {
		case i_t1: return this.getChild_t1();
		case i_t2: return this.getChild_t2();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
		case i_t1: return this.child_t1;
		case i_t2: return this.child_t2;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int num) {
		// num must be a valid synthesized-attribute index from Init. Otherwise the array access
		// throws, and an unassigned slot gives null.
		return synthesizedAttributes[num];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:impliesMetaterm erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int num) {
		return forwardInheritedAttributes[num];
	}
	
	@Override
	public Lazy getLocal(final int num) {
		return localAttributes[num];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PimpliesMetaterm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int num) {
		return PimpliesMetaterm.occurs_local[num];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:impliesMetaterm";
	}
	
	@Override
	public final TypeRep getType() {
	
	try {
		// Forces t1 and checks that its runtime type unifies with Metaterm. Any SilverException is
		// rethrown as a TraceException that names child t1.
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), Reflection.getType(this.getChild_t1()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(SilverException e) {
		throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:impliesMetaterm'", e);
	}
	
	
	try {
		// The same check for t2, which runs only after t1 has passed.
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), Reflection.getType(this.getChild_t2()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch(SilverException e) {
		throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:impliesMetaterm'", e);
	}
	
	
	// Both children have unified, so the node's type is Metaterm.
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
}
	
	/**
	 * Fills the two synthesized-attribute entries. It must run before any decorated instance
	 * demands unparse or isAtomic, or getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		
		// unparse is append(left, append(" -> ", t2.unparse)), where left is t1.unparse if t1 is
		// atomic and "(" + t1.unparse + ")" otherwise. For example, a non-atomic t1 printing "x"
		// and a t2 printing "y" give "(x) -> y".
		PimpliesMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				// Each operand is wrapped in a Thunk, so a part is built only when append demands
				// it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]  {new Thunk<Object>(new Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						// Demands t1's isAtomic before its unparse, and that flag picks the bare
						// or the parenthesised form.
						return((Boolean)context.childDecorated(PimpliesMetaterm.i_t1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)).booleanValue() ? context.childDecorated(PimpliesMetaterm.i_t1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm) : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(PimpliesMetaterm.i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm), new StringCatter(")")}, null);
							}
						})}, null);
					}
				}), new Thunk(new Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						// t2 is never parenthesised here. A chain nested on the right, a -> (b ->
						// c), therefore prints as "a -> b -> c".
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" -> "), context.childDecoratedSynthesizedLazy(PimpliesMetaterm.i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)}, null);
					}
				})}, null);
			}
		};
		
		// isAtomic is always false. So when this node is the t1 of another implication, the
		// parent's unparse wraps it, and (a -> b) -> c keeps its parentheses.
		PimpliesMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PimpliesMetaterm> {
		/**
		 * Checks the result type, the child count and the annotations before reifying either
		 * child, so a mismatch fails with a production-level message.
		 */
		public PimpliesMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assertion is checked only when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// givenType is fixed to Metaterm. A resultType that does not unify with it is
			// rejected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:impliesMetaterm AST.");
			}
			
			// Exactly two child ASTs are accepted. Any other count throws SilverError.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:impliesMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so an AST carrying any annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:impliesMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			    Object c_t1 = null;
				Object c_t2 = null;
				
			c_t1 = null;
			try {
				// Reifies t1 against the Metaterm type. A failure is wrapped with the production
				// name, the child name, the count 2 and slot 0.
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[PimpliesMetaterm.i_t1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:abella_compilation:abella:impliesMetaterm",
					"t1",
					2,
					PimpliesMetaterm.i_t1,
					e
				);
			}
			
				
			c_t2 = null;
			try {
				// Same as for t1, for slot 1. It runs only if t1 succeeded.
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[PimpliesMetaterm.i_t2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:abella_compilation:abella:impliesMetaterm",
					"t2",
					2,
					PimpliesMetaterm.i_t2,
					e
				);
			}
			
			return new PimpliesMetaterm(
				c_t1,
				c_t2
				);
		}
		
		@Override
		public PimpliesMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_t1 = children[counter];
			counter++;
			Object c_t2 = children[counter];
			counter++;
			counter = 0;
			return new PimpliesMetaterm(
				c_t1,
				c_t2
			);
		}
		
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:impliesMetaterm";
		}
		
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::Metaterm ::= t1::Metaterm t2::Metaterm ";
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
			return PimpliesMetaterm.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PimpliesMetaterm.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PimpliesMetaterm.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PimpliesMetaterm> getProdleton() { return prodleton; }
	/**
	 * A single Prodleton shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PimpliesMetaterm> prodleton = new Prodleton();
	
	public static final class Factory extends NodeFactory<NMetaterm> {
		
		@Override
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the first two array entries. originCtx and annotations are not
			// read.
			return new PimpliesMetaterm(children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type Metaterm -> Metaterm -> Metaterm: a two-argument function
			// type applied to each argument type in turn, and then to the result type.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:impliesMetaterm";
		}
	}
	
	public static final NodeFactory<NMetaterm> factory = new Factory();
}
