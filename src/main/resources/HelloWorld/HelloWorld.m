function HelloWorld
% Displays Hello World.
disp('Hello World');
end
