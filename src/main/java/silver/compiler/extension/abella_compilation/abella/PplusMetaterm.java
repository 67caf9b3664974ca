/*
 * Models one Metaterm node with three Term children, t1, t2 and result, whose unparse is the text
 * "<t1> + <t2> = <result>" and whose isAtomic is true. Children are stored as given, which may be
 * thunks. The getChild_* accessors force them on first use and cache the value. Attribute
 * equations live in static tables indexed by attribute numbers from Init, and all instances share
 * them. initProductionAttributeDefinitions must fill those tables before a decorated node asks for
 * an attribute. Factory builds nodes from plain child arrays, and Prodleton builds them from
 * children arrays or reified ASTs after checking their shape.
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

public final class PplusMetaterm extends NMetaterm {
	/**
	 * Child positions are shared by getChild, getChildLazy, the attribute equations and the
	 * children arrays read by Factory and Prodleton, so they must stay 0, 1 and 2 in declaration
	 * order.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * Nonterminal names of the children, in the same order as the i_* indices; all three are Term.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"}; 
	/**
	 * Sizes every per-local table below, so those tables all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_plusMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Metaterm inherited-attribute number; only read through
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * One row per child; the static block gives each row one slot per Term inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, -1 for each of the three.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}
	private Object t1;
	private Object t2;
	private Object result;
	/**
	 * Nothing is evaluated here; each child keeps whatever object was passed until an accessor
	 * forces it.
	 */
	public PplusMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.t1 = c_t1;
		this.t2 = c_t2;
		this.result = c_result;
	}
	public PplusMetaterm(Object c_t1, Object c_t2, Object c_result) {
		this(null, c_t1, c_t2, c_result);
	}

	/**
	 * Util.demand forces a thunk or returns a plain value; writing the result back means later
	 * calls skip evaluation, and the cast fails if the child is not a Term.
	 */
	public final NTerm getChild_t1() {
		NTerm result;
		result = (NTerm) Util.demand(t1);
		t1 = result;
		return result;
	}
	public final NTerm getChild_t2() {
		NTerm result;
		result = (NTerm) Util.demand(t2);
		t2 = result;
		return result;
	}
	/**
	 * The field must be written as this.result because the local variable named result hides it.
	 */
	public final NTerm getChild_result() {
		NTerm result;
		result = (NTerm) Util.demand(this.result);
		this.result = result;
		return result;
	}
	/**
	 * Forces and caches the chosen child; an index outside 0..2 yields null rather than an
	 * exception.
	 */
	public Object getChild(int i) {
		switch(i) {
		case i_t1:
			return getChild_t1();
		case i_t2:
			return getChild_t2();
		case i_result:
			return getChild_result();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the caller may get a thunk or an already
	 * forced value.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
		case i_t1:
			return t1;
		case i_t2:
			return t2;
		case i_result:
			return result;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table; a slot stays null until initProductionAttributeDefinitions
	 * fills it.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int attribute) {
		return localInheritedAttributes[attribute];
	}
	public Lazy[] getChildInheritedAttributes(int attribute) {
		return childInheritedAttributes[attribute];
	}
	/**
	 * With hasForward false, evalForward must never be reached, so it throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:plusMetaterm erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(int attribute) {
		return forwardInheritedAttributes[attribute];
	}
	public Lazy getLocal(int attribute) {
		return localAttributes[attribute];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int localAttr) {
		return occurs_local[localAttr];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:plusMetaterm";
	}
	/**
	 * Forces t1, t2 and result in that order and unifies each with Term. The first failure stops
	 * the check and is wrapped with the child's name. On success the node's type is Metaterm.
	 */
	public final TypeRep getType() {
		try {
			if( !TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t1())) ) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch( SilverException s ) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:plusMetaterm'", s);
		}
		try {
			if( !TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t2())) ) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch( SilverException s ) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:plusMetaterm'", s);
		}
		try {
			if( !TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result())) ) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch( SilverException s ) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:plusMetaterm'", s);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	/**
	 * invoke ignores originCtx and annotations and takes the first three children, so the array
	 * needs at least three entries.
	 */
	public static final class Factory extends NodeFactory<NMetaterm> {
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PplusMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried type Term -> Term -> Term -> Metaterm: three positional parameters and no
			// named ones.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:plusMetaterm";
		}
	}
	/**
	 * Fills the shared synthesized-attribute slots for unparse and isAtomic; it must run before
	 * any node of this kind is asked for those attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "<t1> + <t2> = <result>"
		synthesizedAttributes[ Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm ] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// Appends are nested to the right, and each tail is wrapped in a Thunk so it
					// is built only when demanded. Example: if t1, t2 and result unparse to "x",
					// "y" and "z", the result is "x" ++ (" + " ++ ("y" ++ (" = " ++ "z"))) = "x +
					// y = z".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" + "), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" = "), context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			};
		synthesizedAttributes[ Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm ] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// Constant for every instance; no child is consulted.
					return true;
				}
			};
	}
	/**
	 * One shared Prodleton; getProdleton hands back this same object from every node.
	 */
	public static final RTTIManager.Prodleton<PplusMetaterm> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PplusMetaterm> {
		/**
		 * Checks the shape before building anything: the result type must unify with Metaterm,
		 * there must be exactly 3 child ASTs and no annotations. Each child is then reified as a
		 * Term in order t1, t2, result.
		 */
		public PplusMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:plusMetaterm AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:plusMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// With no expected names, any annotation given fails, while two empty arrays compare
			// equal and pass.
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:plusMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t1 = null;
			Object c_t2 = null;
			Object c_result = null;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch(SilverException s) {
				// The wrapper records the production, the child's name, the child count 3 and the
				// failing position, so an error deep in a child can be traced back to it.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:plusMetaterm", "t1", 3, 0, s);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:plusMetaterm", "t2", 3, 1, s);
			}
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:plusMetaterm", "result", 3, 2, s);
			}
			return new PplusMetaterm(c_t1, c_t2, c_result);
		}
		/**
		 * Reads children 0, 1 and 2 in order and ignores annotations; a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PplusMetaterm constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			Object c_t1 = children[i];
			i++;
			Object c_t2 = children[i];
			i++;
			Object c_result = children[i];
			i++;
			i = 0;
			return new PplusMetaterm(c_t1, c_t2, c_result);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:plusMetaterm";
		}
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: a Metaterm built from three Term children.
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public  String[] getChildTypes() {
			return 	childTypes;
		}
		public  Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	public RTTIManager.Prodleton<PplusMetaterm> getProdleton() {
		return this.prodleton;
	}
	/**
	 * One stateless factory shared by all callers.
	 */
	public static final NodeFactory<NMetaterm> factory = new Factory();
}
