/*
 * Represents an arrow type built from two AbellaType children, ty1 and ty2, as a node in the
 * Silver runtime's attribute-grammar tree. The equations for its attributes live in static tables
 * that every instance shares. initProductionAttributeDefinitions fills them, and until it runs the
 * synthesized and child-inherited entries it sets are null. Each instance holds only its two
 * children, which may be unevaluated thunks that are forced and cached on first access. The
 * unparse attribute renders the type as "ty1 -> ty2", and the result type, head name and argument
 * list come mostly from the right child. Prodleton rebuilds instances from reified ASTs, and
 * Factory builds them from a child array.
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
import silver.core.Pcons;
import silver.core.Perror;

public final class ParrowAbellaType extends NAbellaType {
	/**
	 * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows; ty1 is
	 * the left side of the arrow and ty2 the right.
	 */
	public static final int i_ty1 = 0;
	public static final int i_ty2 = 1;
	/**
	 * Nonterminal names of the children, in the same order as i_ty1 and i_ty2.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:AbellaType","silver:compiler:extension:abella_compilation:abella:AbellaType"};

	/**
	 * The local-attribute arrays below are all sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_arrowAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * No entries are set in this class, since hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAbellaType.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new common.Lazy[NAbellaType.num_syn_attrs];
	/**
	 * One row per child, each allocated in the static block below and sized to the inherited
	 * attributes of AbellaType.
	 */
	public static final Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Both children use -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The rows must exist before initProductionAttributeDefinitions writes into [0][...] and
		// [1][...], or those stores would throw NullPointerException.
		childInheritedAttributes[0] = new common.Lazy[NAbellaType.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NAbellaType.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<ParrowAbellaType> prodleton = new Prodleton();

	/**
	 * Each field holds either a value still to be demanded or the NAbellaType it yielded; the
	 * getters replace the former with the latter.
	 */
	private Object child_ty1;
	private Object child_ty2;

	/**
	 * The origin argument is not stored; only the two children are kept.
	 */
	public ParrowAbellaType(final NOriginInfo origin, final Object c_ty1, final Object c_ty2) {
		this.child_ty1 = c_ty1;
		this.child_ty2 = c_ty2;
	}

	public ParrowAbellaType(final Object c_ty1, final Object c_ty2) {
		this(null, c_ty1, c_ty2);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls and
	 * getChildLazy see the already-evaluated node.
	 */
	public final NAbellaType getChild_ty1() {
		NAbellaType result = (NAbellaType)common.Util.demand(this.child_ty1);
		this.child_ty1 = result;
		return result;
	}

	public final NAbellaType getChild_ty2() {
		NAbellaType result = (NAbellaType)common.Util.demand(this.child_ty2);
		this.child_ty2 = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_ty1();
		case 1:
			return this.getChild_ty2();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_ty1;
		case 1:
			return this.child_ty2;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared static table, so an attribute that no equation in
		// initProductionAttributeDefinitions sets gives null.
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

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:arrowAbellaType erroneously claimed to forward");
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public common.Lazy getLocal(final int key) {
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
		return "silver:compiler:extension:abella_compilation:abella:arrowAbellaType";
	}

	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), Reflection.getType(this.getChild_ty1())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'ty1' of production 'silver:compiler:extension:abella_compilation:abella:arrowAbellaType'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), Reflection.getType(this.getChild_ty2())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'ty2' of production 'silver:compiler:extension:abella_compilation:abella:arrowAbellaType'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");

	}

	/**
	 * Installs every equation for this production into the shared static tables; getSynthesized
	 * and getChildInheritedAttributes read from them.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse appends the left part to " -> " plus the right child's unparse. The left part is
		// the left child's own unparse if its isAtomic is true, and otherwise that text wrapped in
		// parentheses. For example, with left x -> y and right z the result is "(x -> y) -> z".
		// The right child is never wrapped, so a right-nested chain a -> (b -> c) prints as "a ->
		// b -> c".
		ParrowAbellaType.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
						new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)).booleanValue() ?
									context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType) :
									(StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
										new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType),new StringCatter(")") }, null);}
										})
									}, null);
							}
						}),new Thunk(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(" -> "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType) }, null);}
						})
					}, null);
			}
		};

		// Always false, so an arrow used as the left side of another arrow is printed in
		// parentheses by the unparse equation above.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return false;
			}
		};

		// Taken from the right child alone, so for a -> b -> c the value is found by following the
		// right spine down to c's own equation.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// Like resultType, delegated to the right child, so the head name comes from the end of
		// the right spine.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// Conses the undecorated left child onto the right child's argumentTypes. For a -> b -> c
		// this gives a, then b, followed by whatever c itself contributes.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				// The head is passed as a lazy undecorated child and the tail as a lazy
				// synthesized lookup, so neither is evaluated until the list is inspected.
				final OriginContext originCtx = context.originCtx;return Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType));
			}
		};

		// Demanding isRelation on an arrow raises a Silver error with this message instead of
		// returning a value.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Cannot generate is relation for arrow type")));
			}
		};

		// replaceVar is copied unchanged from this node's inherited value to the left child.
		ParrowAbellaType.childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// The right child receives the same replaceVar as the left, so both sides see one
		// substitution.
		ParrowAbellaType.childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// replaceTy is likewise passed down unchanged to the left child.
		ParrowAbellaType.childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// The same replaceTy goes to the right child.
		ParrowAbellaType.childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
			}
		};

		// Builds a new arrow whose sides are the children's replacedTy values, held lazily, so the
		// arrow shape is kept and only the leaves are rewritten. Those leaves depend on the
		// replaceVar and replaceTy inherited above.
		ParrowAbellaType.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy(){
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;return new ParrowAbellaType(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType));
			}
		};

	}

	@Override
	public RTTIManager.Prodleton<ParrowAbellaType> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<ParrowAbellaType>{
		/**
		 * Rebuilds a node from a reified AST. It checks that the requested type unifies with
		 * AbellaType, that there are exactly two children and that there are no annotations, then
		 * reifies each child as an AbellaType.
		 */
		@Override
		public ParrowAbellaType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:arrowAbellaType AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:arrowAbellaType expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation name at all fails this check, since the expected list is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:arrowAbellaType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object c_ty1 = null;
			Object c_ty2 = null;
			// Each child is reified separately so a failure reports which child (name and index
			// out of 2) could not be built.
			try{
				c_ty1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:arrowAbellaType", "ty1", 2, 0, e);
			}
			try{
				c_ty2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:arrowAbellaType", "ty2", 2, 1, e);
			}

			return new ParrowAbellaType(c_ty1, c_ty2);
		}

		@Override
		public ParrowAbellaType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_ty1 = children[counter];
			counter++;
			final Object c_ty2 = children[counter];
			counter++;
			counter = 0;

			return new ParrowAbellaType(c_ty1, c_ty2);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:arrowAbellaType";
		}

		@Override
		public RTTIManager.Nonterminalton<NAbellaType> getNonterminalton() {
			return NAbellaType.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::AbellaType ::= ty1::AbellaType ty2::AbellaType ";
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
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Shared factory that builds this production from a child array.
	 */
	public static final NodeFactory<NAbellaType> factory = new Factory();

	public static final class Factory extends NodeFactory<NAbellaType> {
		@Override
		public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new ParrowAbellaType(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A two-argument function type: FunctionTypeRep(2) is applied to the two AbellaType
			// argument types and then to the AbellaType result, read innermost first.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:arrowAbellaType";
		}
	}
}
