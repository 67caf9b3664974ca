/*
 * Represents an instance body with no members: a leaf InstanceBody node that carries only a
 * location annotation. Its attribute rules live in static tables shared by every node of this
 * production and indexed by Init constants. initProductionAttributeDefinitions must fill those
 * tables before a decorated node asks for a value, because getSynthesized just returns the table
 * entry. The unparse is empty and no members are defined. The errors contribution walks the
 * inherited expectedClassMembers list and reports each member whose flag is false. Prodleton
 * rebuilds the node from an AST or from raw arrays, and Factory builds it from a call with a
 * location annotation.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PflatMap;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PnilInstanceBody extends NInstanceBody {

	public static final String[] childTypes = new String[0];
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilInstanceBody;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Per-production attribute tables, indexed by the Init attribute constants and shared by all
	 * nodes of this production; each entry stays null until initProductionAttributeDefinitions
	 * assigns it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstanceBody.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstanceBody.num_syn_attrs];
	/**
	 * There are no children, so this table has no rows; any key passed to
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PnilInstanceBody(final NOriginInfo origin, final Object anno_silver_core_location) {
		super(anno_silver_core_location);
	}

	public PnilInstanceBody(final Object anno_silver_core_location) {
		this(null, anno_silver_core_location);
	}

	@Override
	public final Object getChild(final int index) {
		// With no children, every index, including 0, yields null instead of throwing.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// hasForward reports false, so nothing should call this; reaching it signals an internal
		// inconsistency, not bad user input.
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public final Lazy getLocal(final int key) {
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
	public final String getName() {
		return "silver:compiler:definition:core:nilInstanceBody";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
	}

	/**
	 * Installs this production's rules into the shared tables; each Lazy receives the
	 * DecoratedNode being evaluated and computes the attribute only when it is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// An empty body unparses to the empty string.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				return new StringCatter("");
			}
		};
		// No members are present, so definedMembers is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				return ConsCell.nil;
			}
		};
		// errors is a collection attribute, and its table slot may already hold a CAerrors; one is
		// created only when the slot is empty so that earlier pieces are kept, and this
		// production's piece is then appended to it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				// flatMap with the list monoid concatenates the per-member lists: a pair whose
				// Boolean second component is true contributes nil, and a false one contributes a
				// single err. Example: expectedClassMembers [("eq", false), ("neq", true)] under
				// className "Eq" gives exactly one message, "Missing instance member eq for class
				// Eq".
				return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.undecorate(), null), 
					new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), 
					new NodeFactory<ConsCell>() {
						public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedLambdaArgs) {
							// Each pair arrives undecorated and is decorated against this node's
							// context before its snd is read.
							return ((Boolean)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).booleanValue() ? 
								ConsCell.nil : 
								Pcons.invoke(originCtx, 
									new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return 
												new Perr(originCtx.makeNewConstructionOrigin(true), 
													new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The message location is the location annotation of
															// the undecorated node that new(top) returns for
															// this context, so the error points at this instance
															// body.
															return ((Alocation)Util.uncheckedCast(Pnew.invoke(originCtx, context))).getAnno_silver_core_location();
														}
													}), 
													new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The text joins the pair's fst, which is the member
															// name, with the inherited className; both are read
															// only when the message thunk is forced.
															return new StringCatter(new StringCatter("Missing instance member "), new StringCatter((StringCatter)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair), new StringCatter(new StringCatter(" for class "), (StringCatter)context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody))));
														}
													}));
										}
									}), 
									ConsCell.nil);
						}
						
						public final TypeRep getType() {
						    // Runtime type of the lambda: a one-argument function from
						    // Pair<String, Boolean> to a list of Message.
						    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
						}

						public final String toString() {
							return "lambda at " + "silver:compiler:definition:core:InstanceDcl.sv" + ":114:6";
						}
					}, 
					context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody)));
			}
		});
	}

	public static final RTTIManager.Prodleton<PnilInstanceBody> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilInstanceBody> {
		public Prodleton() { }

		@Override
		public final PnilInstanceBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBody");

			// Rejects reification at a type that cannot unify with InstanceBody.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilInstanceBody AST.");

			// This production takes no children, so any child AST is an error.
			if(childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:core:nilInstanceBody expected 0 child(ren), but got " + childASTs.length + ".");

			final String[] annos = new String[] {"silver:core:location"};
			// Annotation names must match exactly, so a missing, extra or renamed annotation
			// fails.
			if(!Arrays.equals(annotationNames, annos))
				throw new SilverError("Production silver:compiler:definition:core:nilInstanceBody expected " + Util.namesToString(annos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object anno_silver_core_location = null;
			// A failure while reifying the location is rewrapped so that the trace names this
			// production and the annotation.
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:nilInstanceBody", "silver:core:location", e);
			}

			return new PnilInstanceBody(anno_silver_core_location);
		}

		@Override
		public final PnilInstanceBody constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored; annos[0] must be the location, and an empty annos array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter++;

			return new PnilInstanceBody(anno_silver_core_location);
		}

		@Override
		public final String getName(){
			return "silver:compiler:definition:core:nilInstanceBody";
		}

		@Override
		public final RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() {
			return NInstanceBody.nonterminalton;
		}

		@Override
		public final String getTypeUnparse(){
			return "top::InstanceBody ::= ";
		}

		@Override
		public final int getChildCount(){
			return 0;
		}

		@Override
		public final int getAnnoCount(){
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			return NInstanceBody.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PnilInstanceBody.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PnilInstanceBody.childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PnilInstanceBody> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInstanceBody> factory = new Factory();

	public static final class Factory extends NodeFactory<NInstanceBody> {
		public Factory() {}

		@Override
		public final NInstanceBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and the origin context are ignored; the first annotation is taken as the
			// location.
			return new PnilInstanceBody(annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A function with no positional parameters and a named location parameter of type
			// Location, returning InstanceBody.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nilInstanceBody";
		}
	}
}
