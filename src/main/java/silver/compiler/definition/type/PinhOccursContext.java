/*
 * Models a type-checking Context node with four children: an attribute name string, a list of Type
 * arguments, and two Types. The children are held as possibly unevaluated values and forced on
 * first access through the typed getters, which write the forced value back into the field. All
 * instances share static attribute tables. initProductionAttributeDefinitions fills the
 * freeVariables slot in those tables, and decoration reads from them through getSynthesized,
 * getLocal and the inherited-attribute accessors. Nodes are built in three ways: directly through
 * the constructors, from a children array by Factory or constructDirect, or from an AST by
 * Prodleton.reify, which checks the result type, child count, annotations and each child's type.
 */
package silver.compiler.definition.type;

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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

@SuppressWarnings("unused")
public final class PinhOccursContext extends NContext {
	/**
	 * These child indices fix the order 0..3 used by getChild, getChildLazy, the constructors,
	 * reify's childASTs and the Factory children array, so reordering any one of them requires
	 * reordering all.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_ntty = 3;
	/**
	 * Entries 0 and 1 are null because attr and args are not Type nodes, and only indices 2 and 3
	 * name the Type nonterminal; this matches which slots get inherited-attribute arrays below.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhOccursContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only slots 2 and 3 are filled, so
	 * getChildInheritedAttributes(0) or (1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
	}
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child has -1 here, so no child carries an inherited context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a finished value or a pending one until a getter demands it,
	 * and the getter then replaces it with the forced result.
	 */
	private Object child_attr;
	private Object child_args;
	private Object child_atty;
	private Object child_ntty;

	/**
	 * The origin argument is not stored; the four child values are kept exactly as passed, without
	 * forcing them.
	 */
	public PinhOccursContext(final NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		super();
		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_ntty = c_ntty;
	}

	public PinhOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_ntty) {
		this(null, c_attr, c_args, c_atty, c_ntty);
	}

	public final StringCatter getChild_attr() {
		// Util.demand evaluates a pending value; assigning the result back means later calls, and
		// getChildLazy, see the evaluated value. The cast throws ClassCastException if the child
		// is not a StringCatter.
		return (StringCatter) (this.child_attr = Util.demand(this.child_attr));
	}

	public final ConsCell getChild_args() {
		return (ConsCell) (this.child_args = Util.demand(this.child_args));
	}

	public final NType getChild_atty() {
		return (NType) (this.child_atty = Util.demand(this.child_atty));
	}

	public final NType getChild_ntty() {
		return (NType) (this.child_ntty = Util.demand(this.child_ntty));
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0..3 returns null rather than throwing.
		switch (index) {
		case PinhOccursContext.i_attr:
			return this.getChild_attr();
		case PinhOccursContext.i_args:
			return this.getChild_args();
		case PinhOccursContext.i_atty:
			return this.getChild_atty();
		case PinhOccursContext.i_ntty:
			return this.getChild_ntty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller gets a pending value if no
		// getter has run yet for that child.
		switch (index) {
		case PinhOccursContext.i_attr:
			return this.child_attr;
		case PinhOccursContext.i_args:
			return this.child_args;
		case PinhOccursContext.i_atty:
			return this.child_atty;
		case PinhOccursContext.i_ntty:
			return this.child_ntty;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		 // Reads the shared static table; a slot that initProductionAttributeDefinitions never
		 // assigned yields null.
		 return PinhOccursContext.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PinhOccursContext.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PinhOccursContext.childInheritedAttributes[key];
	}
	@Override
	public boolean hasForward() {
		// Returning false means decoration never calls evalForward, which throws
		// SilverInternalError if it is reached anyway.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Unreachable
		throw new SilverInternalError("Production silver:compiler:definition:type:inhOccursContext erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PinhOccursContext.forwardInheritedAttributes;
	}

	@Override
	public Lazy getLocal(final int key) {
		return PinhOccursContext.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PinhOccursContext.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PinhOccursContext.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:inhOccursContext";
	}

	@Override
	public final TypeRep getType() {
		// Forces all four children and unifies each runtime type with its declared type; the first
		// mismatch or SilverException is wrapped in a TraceException naming that child. If every
		// check passes, the result is always Context.
		try {
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_attr())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'attr' of production 'silver:compiler:definition:type:inhOccursContext'", e);
		}
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), Reflection.getType(this.getChild_args())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'args' of production 'silver:compiler:definition:type:inhOccursContext'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(this.getChild_atty())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'atty' of production 'silver:compiler:definition:type:inhOccursContext'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(this.getChild_ntty())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'ntty' of production 'silver:compiler:definition:type:inhOccursContext'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	/**
	 * Assigns into the static synthesizedAttributes array shared by all instances; until this
	 * runs, getSynthesized for freeVariables returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// freeVariables: union of the free type variables of args and ntty
		PinhOccursContext.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context]
				= new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						// Worked trace: with args = [a, b] and ntty = c, the append below yields
						// [a, b, c], map turns that into three lists of free type variables, and
						// PsetUnionTyVarsAll merges them into the result. Both map and append run
						// inside thunks, so nothing is computed until the union demands it.
						return PsetUnionTyVarsAll.invoke(new OriginContext(context.undecorate(), null), new Thunk(
											new Thunk.Evaluable() {

												@Override
												public final Object eval() {
													return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null),
															new Object[]{
													new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Each list element is forced, decorated with the enclosing node
								// as parent and no inherited attributes, and then asked for its
								// own freeVariables.
								final Object lambdaParam_21982_x = args[0];
								return (ConsCell)((NType)Util.demand(lambdaParam_21982_x)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:definition:type:Type.sv:61:44";
							}
						},
									new Thunk(

							new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									// childAsIsLazy(1) passes the args list without forcing it,
									// and the singleton list holding ntty is appended after it, so
									// ntty's variables come last.
									return new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new OriginContext(context.undecorate(), null),
											new Object[]{context.childAsIsLazy(1),
												new Thunk(
												new Thunk.Evaluable() {
													
													@Override
													public final Object eval() {
														// ntty is taken decorated and then undecorated so
														// that the list holds plain Type values like args;
														// the map lambda decorates each one again.
														return Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.childDecoratedLazy(3)), ConsCell.nil);
													}
												})},
											null);
								}
							})}, null);
												}
											}));
					}
				};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PinhOccursContext> {
		@Override
		public PinhOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			// unify may bind type variables in resultType, so a caller that asks for an open type
			// gets it specialised to Context.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhOccursContext AST.");
			}
			// reify requires exactly four child ASTs; any other count fails before any child is
			// reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:inhOccursContext expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so the presence of any annotation name makes
			// Arrays.equals false and raises the error.
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:inhOccursContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attr = null;
			Object c_args = null;
			Object c_atty = null;
			Object c_ntty = null;
			// Each child is reified against its declared type in index order, and a failure is
			// wrapped with the child's name, the total of 4 and its index, so the error points to
			// the exact child.
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "attr", 4, 0, se);
			}
			try {
				c_args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "args", 4, 1, se);
			}
			try {
				c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "atty", 4, 2, se);
			}
			try {
				c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhOccursContext", "ntty", 4, 3, se);
			}
			return new PinhOccursContext(c_attr, c_args, c_atty, c_ntty);
		}

		@Override
		public PinhOccursContext constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0..3 in order; extra elements and annos are ignored, and an array
			// shorter than four throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_attr = children[counter++];
			final Object c_args = children[counter++];
			final Object c_atty = children[counter++];
			final Object c_ntty = children[counter++];
			counter = 0;
			return new PinhOccursContext(c_attr, c_args, c_atty, c_ntty);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:inhOccursContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PinhOccursContext.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PinhOccursContext.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PinhOccursContext.childInheritedAttributes;
		}
	}

	/**
	 * A single shared Prodleton, also returned by getProdleton on every instance.
	 */
	public static final RTTIManager.Prodleton<PinhOccursContext> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PinhOccursContext> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NContext> {
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Behaves like constructDirect: originCtx and annotations are ignored, and the
			// children are stored unforced.
			return new PinhOccursContext(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: four arguments (String, [Type], Type, Type) returning
			// Context, built by applying the four-argument function constructor to each argument
			// type in turn and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:inhOccursContext";
		}
	}
}
